/*
 * Declares the remote business operations of the SdpDB session bean, which clients obtain from
 * SdpDBServiceRemoteHome.create(). Most operations take a generic XmlObject request and answer
 * with a typed XMLBeans response document, a ServiceResult, or nothing at all, so callers must
 * build a request of the right document type for each call. Order updates, status updates and
 * exception messages also have overloads that take a BBYOrder directly in place of a request
 * document.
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

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.apache.xmlbeans.XmlObject;

/**
 * This is the remote interface of SdpDB EJB
 * NOTE: all methods of this remote interface shall have throws of RemoteException!!!
 */
public interface SdpDBServiceRemote extends EJBObject {
	/**
	 * Both catalog lookups return the same RetrieveCatalogOfferResponseDocument type, so a SKU
	 * search and a digital-attribute search can share one result-handling path.
	 */
	public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject retrieveCatalogBySkuRequest)
			throws RemoteException, ApplicationException;

	public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(
			XmlObject retrieveCatalogByDigitalAttributesRequest) throws RemoteException, ApplicationException;

	/**
	 * Unlike most operations, both order retrievals return a bare XmlObject, so the caller has to
	 * check or cast the document type itself.
	 */
	public XmlObject retrieveOrder(XmlObject retrieveOrderRequest) throws RemoteException, ApplicationException;

	public XmlObject retrieveOrderByAttributes(XmlObject retrieveOrderByAttributesRequest)
			throws RemoteException, ApplicationException;

	public CreateOrderResponseDocument createOrder(XmlObject createOrderRequest) throws RemoteException, ApplicationException;

	/**
	 * The two updateOrder overloads share a response type; this one takes a prepared request
	 * document, and the next takes a BBYOrder together with a ServiceResult.
	 */
	public UpdateOrderResponseDocument updateOrder(XmlObject updateOrderRequest) throws RemoteException, ApplicationException;

	public UpdateOrderResponseDocument updateOrder(BBYOrder bbyOrder, ServiceResult serviceResult) throws RemoteException, ApplicationException;

	/**
	 * All three updateOrderStatus overloads report their outcome as a ServiceResult rather than a
	 * response document; this one reads everything from the request document.
	 */
	public ServiceResult updateOrderStatus(XmlObject updateOrderStatusRequest) throws RemoteException, ApplicationException;

    /**
     * The order's lines whose UPC is in the comma-separated upcs and whose VPS is vpsName become
     * COMPLETE, instead of a request document.
     */
    public ServiceResult updateOrderStatus(String digitalOrderId, String upcs, String vpsName) throws RemoteException, ApplicationException;

    /**
     * Takes the whole BBYOrder instead of an order id and a UPC list.
     */
    public ServiceResult updateOrderStatus(BBYOrder bbyOrder) throws RemoteException, ApplicationException;

	/**
	 * The three logging calls return nothing, so a failure surfaces only as one of the declared
	 * exceptions.
	 */
	public void createVPSRequestLinkLog(XmlObject insertVPSRequestLinkLogRequest) throws RemoteException, ApplicationException;

	public void createSDPRequestResponseLogs(XmlObject sdpRequestResponseLogsRequest) throws RemoteException, ApplicationException;

	public void updateSDPRequestResponseLogs(XmlObject updateSdpRequestResponseLogsRequest) throws RemoteException, ApplicationException;

	/**
	 * This and the following methods up to setStatusWithVendorCode declare no ApplicationException,
	 * so RemoteException is the only checked failure their callers see.
	 */
	public void createCommsatLog(XmlObject insertCommsatLogRequest) throws RemoteException;

	public void createMerchantLinkTokenLog(XmlObject insertMerchantLinkTokenRequest) throws RemoteException;

	/**
	 * Template IDs can be looked up by digital attributes or by SKU, matching the two catalog
	 * lookups, and each lookup has its own typed response.
	 */
	public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject retrieveTemplateIDByDigitalAttrRequest) throws RemoteException;

	public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject retrieveTemplateIDBySKURequest) throws RemoteException;

	/**
	 * Vendor request and response logs are written by separate calls, and each returns its own
	 * insert response document.
	 */
	public InsertVndrRequestLogResponseDocument createVendorRequestLog(
			XmlObject insertVendorRequestLogRequest) throws RemoteException;

	public InsertVndrResponseLogResponseDocument createVendorResponseLog(
			XmlObject insertVendorResponseLogRequest) throws RemoteException;

	public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject canRetryRequest) throws RemoteException;

	public InsertVPSRecordResponseDocument createVPSRecord(XmlObject insertVPSRecordRequest) throws RemoteException;

    /**
     * This is the only VPS call that returns nothing; createVPSRecord and setStatusWithVendorCode
     * return insert response documents.
     */
    public void updateVPSStatus(XmlObject updateVPSStatusRequest) throws RemoteException;

	public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject insertVPSStatusWithVendorCodeRequest) throws RemoteException;

	/**
	 * Create order exception message.
	 *
	 * @param serviceResultRequest
	 */
	public void createExceptionMessage(XmlObject serviceResultRequest) throws RemoteException, ApplicationException;

	/**
	 * Create order exception message.
	 *
	 * @param bbyOrder
	 */
	public void createExceptionMessage(BBYOrder bbyOrder, ServiceResult serviceResult) throws RemoteException, ApplicationException;

}
