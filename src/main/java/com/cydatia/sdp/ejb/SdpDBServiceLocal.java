/*
 * Declares the business operations that callers in the same JVM invoke on the SdpDB session bean
 * through its local component view. Most operations take an XmlBeans request document and answer a
 * typed response document. Overloads of updateOrder, updateOrderStatus and createExceptionMessage
 * take a BBYOrder, a ServiceResult or plain strings instead. Some methods declare
 * ApplicationException for business failures and others declare nothing, so callers must handle
 * the two groups differently.
 */
package com.cydatia.sdp.ejb;

import com.accenture.common.ex.ApplicationException;
import com.accenture.xml.sdp.bby.om.bbyOrder.BBYOrder;
import com.accenture.xml.sdp.bby.serviceResult.ServiceResult;
import com.cydatia.schemas.sdp.db.createOrder.CreateOrderResponseDocument;
import com.cydatia.schemas.sdp.db.insertVPSRecord.InsertVPSRecordResponseDocument;
import com.cydatia.schemas.sdp.db.insertVPSStatusWithVndrCode.InsertVPSStatusWithVndrCodeResponseDocument;
import com.cydatia.schemas.sdp.db.insertVndrRequestLog.InsertVndrRequestLogResponseDocument;
import com.cydatia.schemas.sdp.db.insertVndrResponseLog.InsertVndrResponseLogResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveCatalog.RetrieveCatalogOfferResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveRetryStatus.RetrieveRetryStatusResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveTemplateIDByDigitalAttr.RetrieveTemplateIDByDigitalAttrResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveTemplateIDBySKU.RetrieveTemplateIDBySKUResponseDocument;
import com.cydatia.schemas.sdp.db.updateOrder.UpdateOrderResponseDocument;

import javax.ejb.EJBLocalObject;

import org.apache.xmlbeans.XmlObject;

/**
 * This is the local interface of SdpDB EJB: the remote interface's methods without RemoteException.
 */
public interface SdpDBServiceLocal extends EJBLocalObject {
	/**
	 * The XmlObject parameter accepts any XmlBeans document at compile time; which concrete
	 * request type is acceptable is decided by the bean, not by this signature.
	 */
	public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject retrieveCatalogBySkuRequest)
			throws ApplicationException;

	public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(
			XmlObject retrieveCatalogByDigitalAttributesRequest) throws ApplicationException;

	/**
	 * The answer is typed only as XmlObject, so the caller has to check or cast it to the concrete
	 * response document before reading it.
	 */
	public XmlObject retrieveOrder(XmlObject retrieveOrderRequest) throws ApplicationException;

	public XmlObject retrieveOrderByAttributes(XmlObject retrieveOrderByAttributesRequest) throws ApplicationException;

	public CreateOrderResponseDocument createOrder(XmlObject createOrderRequest) throws ApplicationException;

	public UpdateOrderResponseDocument updateOrder(XmlObject updateOrderRequest) throws ApplicationException;

	public UpdateOrderResponseDocument updateOrder(BBYOrder bbyOrder, ServiceResult serviceResult) throws ApplicationException;

	public ServiceResult updateOrderStatus(XmlObject updateOrderStatusRequest) throws ApplicationException;

	/**
	 * Only this overload takes digitalOrderId, upcs and vpsName as separate strings; all three
	 * updateOrderStatus overloads answer a ServiceResult.
	 */
	public ServiceResult updateOrderStatus(String digitalOrderId, String upcs, String vpsName) throws ApplicationException;

	public ServiceResult updateOrderStatus(BBYOrder bbyOrder) throws ApplicationException;

	public void createVPSRequestLinkLog(XmlObject insertVPSRequestLinkLogRequest) throws ApplicationException;

	public void createSDPRequestResponseLogs(XmlObject sdpRequestResponseLogsRequest) throws ApplicationException;

	public void updateSDPRequestResponseLogs(XmlObject updateSdpRequestResponseLogsRequest) throws ApplicationException;

	/**
	 * From here down to setStatusWithVendorCode nothing declares a checked exception, so these
	 * calls can fail only with unchecked exceptions. Under the EJB rules for system exceptions, a
	 * local client receives those as EJBException.
	 */
	public void createCommsatLog(XmlObject insertCommsatLogRequest);

	public void createMerchantLinkTokenLog(XmlObject insertMerchantLinkTokenRequest);

	public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject retrieveTemplateIDByDigitalAttrRequest);

	public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject retrieveTemplateIDBySKURequest);

	public InsertVndrRequestLogResponseDocument createVendorRequestLog(XmlObject insertVendorRequestLogRequest);

	public InsertVndrResponseLogResponseDocument createVendorResponseLog(XmlObject insertVendorResponseLogRequest);

	public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject canRetryRequest);

	public InsertVPSRecordResponseDocument createVPSRecord(XmlObject insertVPSRecordRequest);

	public void updateVPSStatus(XmlObject updateVPSStatusRequest);

	public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject insertVPSStatusWithVendorCodeRequest);

	/**
	 * Both the XML form and the BBYOrder with ServiceResult form declare ApplicationException,
	 * unlike the logging and VPS methods above.
	 */
	public void createExceptionMessage(XmlObject serviceResultRequest) throws ApplicationException;

	public void createExceptionMessage(BBYOrder bbyOrder, ServiceResult serviceResult) throws ApplicationException;
}
