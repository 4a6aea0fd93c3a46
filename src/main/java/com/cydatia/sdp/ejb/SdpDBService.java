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

import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.SessionBean;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.xmlbeans.XmlObject;

import weblogic.ejb.GenericSessionBean;
import weblogic.ejbgen.Constants;
import weblogic.ejbgen.FileGeneration;
import weblogic.ejbgen.JndiName;
import weblogic.ejbgen.LocalMethod;
import weblogic.ejbgen.RemoteMethod;
import weblogic.ejbgen.Session;

/**
 * SDP database service: orders, order status, catalog offers, vendor provisioning records and logs.
 */
@Session(
        ejbName = "SdpDBService"
)
@JndiName(remote = "ejb.SdpDBServiceRemoteHome", local = "ejb.SdpDBServiceLocalHome")
@FileGeneration(remoteClass = Constants.Bool.TRUE, remoteHome = Constants.Bool.TRUE, localClass = Constants.Bool.TRUE
        , localHome = Constants.Bool.TRUE)
public class SdpDBService extends GenericSessionBean implements SessionBean
{
    private static final long serialVersionUID = 0x1L;

    /**
     * JNDI name of the SDP database, which the beans of this module share.
     */
    public static final String DATA_SOURCE = "jdbc.SdpDataSource";

    /**
     * Nothing to set up, because every business method opens its own connection.
     */
    public void ejbCreate()
    {

    }

    /**
     * A new connection to the SDP database, looked up by JNDI.
     */
    public static Connection getConnection() throws NamingException, SQLException
    {
        return ((DataSource) new InitialContext().lookup(DATA_SOURCE)).getConnection();
    }

    @RemoteMethod
    @LocalMethod
    public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("retrieveCatalogBySku");
    }

    @RemoteMethod
    @LocalMethod
    public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("retrieveCatalogByDigitalAttributes");
    }

    @RemoteMethod
    @LocalMethod
    public XmlObject retrieveOrder(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("retrieveOrder");
    }

    @RemoteMethod
    @LocalMethod
    public XmlObject retrieveOrderByAttributes(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("retrieveOrderByAttributes");
    }

    @RemoteMethod
    @LocalMethod
    public CreateOrderResponseDocument createOrder(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("createOrder");
    }

    @RemoteMethod
    @LocalMethod
    public UpdateOrderResponseDocument updateOrder(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("updateOrder");
    }

    @RemoteMethod
    @LocalMethod
    public UpdateOrderResponseDocument updateOrder(BBYOrder bbyOrder, ServiceResult serviceResult) throws ApplicationException
    {
        throw new UnsupportedOperationException("updateOrder");
    }

    @RemoteMethod
    @LocalMethod
    public ServiceResult updateOrderStatus(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("updateOrderStatus");
    }

    @RemoteMethod
    @LocalMethod
    public ServiceResult updateOrderStatus(String digitalOrderId, String upcs, String vpsName) throws ApplicationException
    {
        throw new UnsupportedOperationException("updateOrderStatus");
    }

    @RemoteMethod
    @LocalMethod
    public ServiceResult updateOrderStatus(BBYOrder bbyOrder) throws ApplicationException
    {
        throw new UnsupportedOperationException("updateOrderStatus");
    }

    @RemoteMethod
    @LocalMethod
    public void createVPSRequestLinkLog(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("createVPSRequestLinkLog");
    }

    @RemoteMethod
    @LocalMethod
    public void createSDPRequestResponseLogs(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("createSDPRequestResponseLogs");
    }

    @RemoteMethod
    @LocalMethod
    public void updateSDPRequestResponseLogs(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("updateSDPRequestResponseLogs");
    }

    @RemoteMethod
    @LocalMethod
    public void createCommsatLog(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("createCommsatLog");
    }

    @RemoteMethod
    @LocalMethod
    public void createMerchantLinkTokenLog(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("createMerchantLinkTokenLog");
    }

    @RemoteMethod
    @LocalMethod
    public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("getTemplateIdByDigitalAttributes");
    }

    @RemoteMethod
    @LocalMethod
    public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("getTemplateIdBySku");
    }

    @RemoteMethod
    @LocalMethod
    public InsertVndrRequestLogResponseDocument createVendorRequestLog(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("createVendorRequestLog");
    }

    @RemoteMethod
    @LocalMethod
    public InsertVndrResponseLogResponseDocument createVendorResponseLog(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("createVendorResponseLog");
    }

    @RemoteMethod
    @LocalMethod
    public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("getCanRetry");
    }

    @RemoteMethod
    @LocalMethod
    public InsertVPSRecordResponseDocument createVPSRecord(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("createVPSRecord");
    }

    @RemoteMethod
    @LocalMethod
    public void updateVPSStatus(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("updateVPSStatus");
    }

    @RemoteMethod
    @LocalMethod
    public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject xmlRequestDoc)
    {
        throw new UnsupportedOperationException("setStatusWithVendorCode");
    }

    @RemoteMethod
    @LocalMethod
    public void createExceptionMessage(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("createExceptionMessage");
    }

    @RemoteMethod
    @LocalMethod
    public void createExceptionMessage(BBYOrder bbyOrder, ServiceResult serviceResult) throws ApplicationException
    {
        throw new UnsupportedOperationException("createExceptionMessage");
    }
}
