/*
 * Defines the contract between the container and the SdpDB bean instance. It holds the session
 * lifecycle callbacks the container invokes on pooled instances, plus every business method the
 * client view forwards to the instance. Each business method here matches its counterpart in
 * SdpDBServiceLocal, in the same order, by name, parameter types, return type and throws clause. A
 * change to one signature therefore has to be made in the bean, this interface and the client
 * views together.
 */
package com.cydatia.sdp.ejb;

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

import javax.ejb.SessionContext;

import org.apache.xmlbeans.XmlObject;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

/**
 * Methods the container and the object wrappers call on the pooled bean; the business throws
 * clauses have to match SdpDBService.
 */
public interface SdpDBService_ts9tjk_Intf extends WLEnterpriseBean
{
  /**
   * Under the EJB session bean contract, the container calls setSessionContext and then ejbCreate
   * before an instance serves any business method. It calls ejbRemove when it discards the
   * instance, and ejbActivate and ejbPassivate bracket passivation.
   */
  public void ejbActivate();
  public void ejbCreate();
  public void ejbPassivate();
  public void ejbRemove();
  public void setSessionContext(SessionContext ctx);

  /**
   * Parameters are all named xmlRequestDoc here, while the local interface names them per
   * operation; only types count for matching, so the names may differ.
   */
  public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public XmlObject retrieveOrder(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public XmlObject retrieveOrderByAttributes(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public CreateOrderResponseDocument createOrder(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public UpdateOrderResponseDocument updateOrder(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public UpdateOrderResponseDocument updateOrder(BBYOrder bbyOrder, ServiceResult serviceResult)
    throws com.accenture.common.ex.ApplicationException;

  /**
   * The three updateOrderStatus overloads are told apart only by their parameter types, so each
   * client call has to reach the overload with the identical parameter list.
   */
  public ServiceResult updateOrderStatus(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public ServiceResult updateOrderStatus(java.lang.String digitalOrderId, java.lang.String upcs, java.lang.String vpsName)
    throws com.accenture.common.ex.ApplicationException;

  public ServiceResult updateOrderStatus(BBYOrder bbyOrder)
    throws com.accenture.common.ex.ApplicationException;

  public void createVPSRequestLinkLog(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public void createSDPRequestResponseLogs(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public void updateSDPRequestResponseLogs(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  /**
   * This method and those down to setStatusWithVendorCode have no throws clause, matching the
   * local interface. Adding one here means adding it to the client views as well, because a
   * wrapper cannot pass on a checked exception its own interface does not declare.
   */
  public void createCommsatLog(XmlObject xmlRequestDoc);

  public void createMerchantLinkTokenLog(XmlObject xmlRequestDoc);

  public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject xmlRequestDoc);

  public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject xmlRequestDoc);

  public InsertVndrRequestLogResponseDocument createVendorRequestLog(XmlObject xmlRequestDoc);

  public InsertVndrResponseLogResponseDocument createVendorResponseLog(XmlObject xmlRequestDoc);

  public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject xmlRequestDoc);

  public InsertVPSRecordResponseDocument createVPSRecord(XmlObject xmlRequestDoc);

  public void updateVPSStatus(XmlObject xmlRequestDoc);

  public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject xmlRequestDoc);

  /**
   * createExceptionMessage is overloaded like updateOrder, with an XML form and a BBYOrder with
   * ServiceResult form, both declaring ApplicationException.
   */
  public void createExceptionMessage(XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public void createExceptionMessage(BBYOrder bbyOrder, ServiceResult serviceResult)
    throws com.accenture.common.ex.ApplicationException;
}
