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
  public void ejbActivate();
  public void ejbCreate();
  public void ejbPassivate();
  public void ejbRemove();
  public void setSessionContext(SessionContext arg0);

  public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public XmlObject retrieveOrder(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public XmlObject retrieveOrderByAttributes(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public CreateOrderResponseDocument createOrder(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public UpdateOrderResponseDocument updateOrder(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public UpdateOrderResponseDocument updateOrder(BBYOrder arg0, ServiceResult arg1)
    throws com.accenture.common.ex.ApplicationException;

  public ServiceResult updateOrderStatus(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public ServiceResult updateOrderStatus(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)
    throws com.accenture.common.ex.ApplicationException;

  public ServiceResult updateOrderStatus(BBYOrder arg0)
    throws com.accenture.common.ex.ApplicationException;

  public void createVPSRequestLinkLog(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public void createSDPRequestResponseLogs(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public void updateSDPRequestResponseLogs(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public void createCommsatLog(XmlObject arg0);

  public void createMerchantLinkTokenLog(XmlObject arg0);

  public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject arg0);

  public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject arg0);

  public InsertVndrRequestLogResponseDocument createVendorRequestLog(XmlObject arg0);

  public InsertVndrResponseLogResponseDocument createVendorResponseLog(XmlObject arg0);

  public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject arg0);

  public InsertVPSRecordResponseDocument createVPSRecord(XmlObject arg0);

  public void updateVPSStatus(XmlObject arg0);

  public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject arg0);

  public void createExceptionMessage(XmlObject arg0)
    throws com.accenture.common.ex.ApplicationException;

  public void createExceptionMessage(BBYOrder arg0, ServiceResult arg1)
    throws com.accenture.common.ex.ApplicationException;
}
