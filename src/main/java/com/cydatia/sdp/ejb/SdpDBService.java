/*
 * Stores and reads SDP order data over JDBC: orders and their lines, catalog offers, VPS records
 * and statuses, retry codes and several log tables. Business methods unpack their request and hand
 * a lambda to withApplicationFailure or withSystemFailure. Those look up the data source, open one
 * connection, run the lambda and close the connection, and the method then builds its response
 * from what the lambda returned. The static helpers prepare, update, insert and queryString bind
 * parameters by position, and KeyCodeBankService also calls prepare, update and
 * withApplicationFailure. Methods that declare ApplicationException report database and not-found
 * failures as that exception; the others report them as EJBException.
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

import com.accenture.xml.sdp.bby.serviceResult.ServiceResultDocument;
import com.cydatia.schemas.sdp.db.createOrder.CreateOrderRequestDocument;
import com.cydatia.schemas.sdp.db.insertCommsatLog.InsertCommsatLogRequestDocument;
import com.cydatia.schemas.sdp.db.insertMerchantLinkToken.InsertMerchantLinkTokenRequestDocument;
import com.cydatia.schemas.sdp.db.insertVPSRecord.InsertVPSRecordRequestDocument;
import com.cydatia.schemas.sdp.db.insertVPSRequestLinkLog.InsertVPSRequestLinkLogRequestDocument;
import com.cydatia.schemas.sdp.db.insertVPSStatusWithVndrCode.InsertVPSStatusWithVndrCodeRequestDocument;
import com.cydatia.schemas.sdp.db.insertVndrRequestLog.InsertVndrRequestLogRequestDocument;
import com.cydatia.schemas.sdp.db.insertVndrResponseLog.InsertVndrResponseLogRequestDocument;
import com.cydatia.schemas.sdp.db.retrieveCatalog.RetrieveCatalogOfferRequestDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderByAttributesRequestDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderRequestDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveRetryStatus.RetrieveRetryStatusRequestDocument;
import com.cydatia.schemas.sdp.db.retrieveTemplateIDByDigitalAttr.RetrieveTemplateIDByDigitalAttrRequestDocument;
import com.cydatia.schemas.sdp.db.retrieveTemplateIDBySKU.RetrieveTemplateIDBySKURequestDocument;
import com.cydatia.schemas.sdp.db.sdpRequestResponseLog.InsertSDPRequestResponseLogRequestDocument;
import com.cydatia.schemas.sdp.db.sdpRequestResponseLog.UpdateSDPRequestResponseLogRequestDocument;
import com.cydatia.schemas.sdp.db.updateOrder.UpdateOrderRequestDocument;
import com.cydatia.schemas.sdp.db.updateVPSStatus.UpdateVPSStatusRequestDocument;
import com.cydatia.sdp.common.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import javax.ejb.EJBException;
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
    private static final long serialVersionUID = 1L;

    /**
     * JNDI name of the SDP database, which the beans of this module share.
     */
    public static final String DATA_SOURCE = "jdbc.SdpDataSource";

    /**
     * The order attributes that orders are searched by, each with its condition on SDP_ORDER O.
     */
    private static final Map<String, String> ORDER_ATTRIBUTES = Map.of(
            "digitalOrderId", "O.DIGITAL_ORDER_ID = ?",
            "status", "O.STATUS = ?",
            "sku", "EXISTS (SELECT 1 FROM SDP_ORDER_LINE L WHERE L.DIGITAL_ORDER_ID = O.DIGITAL_ORDER_ID AND L.SKU = ?)",
            "upc", "EXISTS (SELECT 1 FROM SDP_ORDER_LINE L WHERE L.DIGITAL_ORDER_ID = O.DIGITAL_ORDER_ID AND L.UPC = ?)",
            "vpsName", "EXISTS (SELECT 1 FROM SDP_ORDER_LINE L WHERE L.DIGITAL_ORDER_ID = O.DIGITAL_ORDER_ID AND L.VPS_NAME = ?)");

    /**
     * The string ends in "WHERE ", so findOffer appends only a condition with ? placeholders, such
     * as "SKU = ?". The six columns are read back by position, 1 to 6, in findOffer.
     */
    private static final String CATALOG_OFFER = "SELECT SKU, UPC, VPS_NAME, VENDOR_SKU, TEMPLATE_ID, DESCRIPTION FROM CATALOG_OFFER WHERE ";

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
        // A fresh InitialContext and lookup are made on every call. The caller owns the returned
        // connection and must close it, as withApplicationFailure and withSystemFailure do with
        // try-with-resources.
        return ((DataSource) new InitialContext().lookup(DATA_SOURCE)).getConnection();
    }

    /**
     * The stored orders, with their lines, that match every attribute: names[i] (one of
     * digitalOrderId, status, sku, upc, vpsName) equal to values[i]. An unknown name fails the
     * query.
     */
    public static RetrieveOrderResponseDocument findOrders(Connection connection, String[] names, String[] values) throws SQLException
    {
        // Starting with "WHERE 1 = 1" lets every condition be appended with " AND ". With no
        // names, the query matches every order.
        StringBuilder sql = new StringBuilder("SELECT DIGITAL_ORDER_ID, STATUS FROM SDP_ORDER O WHERE 1 = 1");
        for (String name : names)
        {
            // Only conditions from ORDER_ATTRIBUTES reach the SQL text, and each holds exactly one
            // ?. For that reason, values must have the same length and order as names, since
            // prepare binds them by position. A repeated name adds its condition twice, each with
            // its own value.
            String condition = ORDER_ATTRIBUTES.get(name);
            if (condition == null)
            {
                // This is thrown as an SQLException so that withApplicationFailure reports it as
                // an ApplicationException, like any other database failure.
                throw new SQLException("Unknown order attribute: " + name);
            }
            sql.append(" AND ").append(condition);
        }
        RetrieveOrderResponseDocument response = RetrieveOrderResponseDocument.Factory.newInstance();
        RetrieveOrderResponseDocument.RetrieveOrderResponse orders = response.addNewRetrieveOrderResponse();
        // Example: names {"status", "sku"} with values {"NEW", "123"} gives "... WHERE 1 = 1 AND
        // O.STATUS = ? AND EXISTS (... L.SKU = ?) ORDER BY DIGITAL_ORDER_ID", with NEW bound first
        // and 123 second.
        try (PreparedStatement statement = prepare(connection, sql.append(" ORDER BY DIGITAL_ORDER_ID").toString(), (Object[]) values);
                ResultSet rows = statement.executeQuery())
        {
            while (rows.next())
            {
                BBYOrder order = orders.addNewOrder();
                order.setDigitalOrderId(rows.getString(1));
                order.setStatus(rows.getString(2));
                // A second query runs for each order while this result set is still open on the
                // same connection. An order search therefore costs one query plus one more per
                // order found.
                readLines(connection, order);
            }
        }
        return response;
    }

    /**
     * Adds one line item per SDP_ORDER_LINE row of the order, in UPC order. An order with no
     * stored lines keeps an empty line list.
     */
    private static void readLines(Connection connection, BBYOrder order) throws SQLException
    {
        try (PreparedStatement statement = prepare(connection,
                "SELECT SKU, UPC, VPS_NAME, STATUS FROM SDP_ORDER_LINE WHERE DIGITAL_ORDER_ID = ? ORDER BY UPC", order.getDigitalOrderId());
                ResultSet rows = statement.executeQuery())
        {
            while (rows.next())
            {
                BBYOrder.LineItem line = order.addNewLineItem();
                line.setSku(rows.getString(1));
                line.setUpc(rows.getString(2));
                line.setVpsName(rows.getString(3));
                line.setStatus(rows.getString(4));
            }
        }
    }

    /**
     * Sets the order's status and message where they are given, and the status of each given line,
     * found by its UPC; answers the order's id and stored status.
     */
    private static ServiceResult storeStatus(Connection connection, String digitalOrderId, String status, String message,
            BBYOrder.LineItem[] lines) throws SQLException, ApplicationException
    {
        // COALESCE(?, STATUS) keeps the stored value wherever the parameter is null, so a null
        // status or message leaves that column unchanged. A count of 0 means there is no such
        // order, and the line updates are then never run.
        if (update(connection, "UPDATE SDP_ORDER SET STATUS = COALESCE(?, STATUS), STATUS_MESSAGE = COALESCE(?, STATUS_MESSAGE)"
                + " WHERE DIGITAL_ORDER_ID = ?", status, message, digitalOrderId) == 0)
        {
            throw new ApplicationException("Unknown order: " + digitalOrderId);
        }
        // Lines without a status are skipped. A UPC that is not among the order's lines updates no
        // row and raises nothing.
        for (BBYOrder.LineItem line : lines)
        {
            if (line.isSetStatus())
            {
                update(connection, "UPDATE SDP_ORDER_LINE SET STATUS = ? WHERE DIGITAL_ORDER_ID = ? AND UPC = ?",
                        line.getStatus(), digitalOrderId, line.getUpc());
            }
        }
        ServiceResult result = ServiceResult.Factory.newInstance();
        result.setDigitalOrderId(digitalOrderId);
        // The status is read back after the update, so where the given status was null, the result
        // carries the unchanged stored status.
        result.setStatusCode(queryString(connection, "SELECT STATUS FROM SDP_ORDER WHERE DIGITAL_ORDER_ID = ?", digitalOrderId));
        return result;
    }

    /**
     * Copies the id and stored status code from storeStatus's result into the response that both
     * updateOrder methods answer.
     */
    private static UpdateOrderResponseDocument updateOrderResponse(ServiceResult stored)
    {
        UpdateOrderResponseDocument response = UpdateOrderResponseDocument.Factory.newInstance();
        UpdateOrderResponseDocument.UpdateOrderResponse order = response.addNewUpdateOrderResponse();
        order.setDigitalOrderId(stored.getDigitalOrderId());
        order.setStatus(stored.getStatusCode());
        return response;
    }

    /**
     * The catalog offer that matches the condition, or null where there is none.
     */
    private static RetrieveCatalogOfferResponseDocument findOffer(Connection connection, String condition, Object... values)
            throws SQLException
    {
        // Only the first row is used. The query has no ORDER BY, so when several offers match, the
        // database decides which row comes first.
        try (PreparedStatement statement = prepare(connection, CATALOG_OFFER + condition, values);
                ResultSet rows = statement.executeQuery())
        {
            if (!rows.next())
            {
                return null;
            }
            RetrieveCatalogOfferResponseDocument response = RetrieveCatalogOfferResponseDocument.Factory.newInstance();
            RetrieveCatalogOfferResponseDocument.RetrieveCatalogOfferResponse.Offer offer = response.addNewRetrieveCatalogOfferResponse().addNewOffer();
            offer.setSku(rows.getString(1));
            offer.setUpc(rows.getString(2));
            offer.setVpsName(rows.getString(3));
            offer.setVendorSku(rows.getString(4));
            offer.setTemplateId(rows.getString(5));
            offer.setDescription(rows.getString(6));
            return response;
        }
    }

    /**
     * Turns findOffer's null into an ApplicationException naming what was searched. It is used by
     * the two retrieveCatalog methods, while the getTemplateId methods keep the null instead.
     */
    private static RetrieveCatalogOfferResponseDocument requireOffer(RetrieveCatalogOfferResponseDocument offer, String what)
            throws ApplicationException
    {
        if (offer == null)
        {
            throw new ApplicationException("No catalog offer for " + what);
        }
        return offer;
    }

    /**
     * The template id of the offer, or null where there is no offer.
     */
    private static String templateId(RetrieveCatalogOfferResponseDocument offer)
    {
        return offer == null ? null : offer.getRetrieveCatalogOfferResponse().getOffer().getTemplateId();
    }

    /**
     * Every statement is prepared with RETURN_GENERATED_KEYS so that insert can read the new key.
     * Values bind in order to JDBC's 1-based indexes, values[0] to index 1. The caller closes the
     * returned statement.
     */
    static PreparedStatement prepare(Connection connection, String sql, Object... values) throws SQLException
    {
        PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < values.length; i++)
        {
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }

    /**
     * Answers the update count, which callers compare with 0 to detect a missing row. The
     * statement is closed here, but the connection is not.
     */
    static int update(Connection connection, String sql, Object... values) throws SQLException
    {
        try (PreparedStatement statement = prepare(connection, sql, values))
        {
            return statement.executeUpdate();
        }
    }

    /**
     * Runs an INSERT into a table that generates its key; answers the key.
     */
    private static long insert(Connection connection, String sql, Object... values) throws SQLException
    {
        // Only one generated key is read: getLong(1) takes the first column of the first key row.
        try (PreparedStatement statement = prepare(connection, sql, values))
        {
            statement.executeUpdate();
            try (ResultSet keys = statement.getGeneratedKeys())
            {
                keys.next();
                return keys.getLong(1);
            }
        }
    }

    /**
     * The first column of the first row, or null where there is no row.
     */
    private static String queryString(Connection connection, String sql, Object... values) throws SQLException
    {
        try (PreparedStatement statement = prepare(connection, sql, values);
                ResultSet rows = statement.executeQuery())
        {
            // This serves both text columns and COUNT(*), whose value getString answers as text,
            // for example "0".
            return rows.next() ? rows.getString(1) : null;
        }
    }

    /**
     * The work of one business method, on its own connection.
     */
    interface Work<T>
    {
        /**
         * Lambdas of this type may throw ApplicationException. withApplicationFailure lets it
         * through unchanged, while withSystemFailure wraps it.
         */
        T run(Connection connection) throws SQLException, ApplicationException;
    }

    /**
     * Runs the work of a method that declares ApplicationException: a database failure is one.
     */
    static <T> T withApplicationFailure(Work<T> work) throws ApplicationException
    {
        // The connection is closed whether the work returns or throws. An ApplicationException
        // from the work is not caught here and reaches the caller as it was; only lookup and SQL
        // failures are logged and wrapped. No commit or rollback is called here.
        try (Connection connection = getConnection())
        {
            return work.run(connection);
        }
        catch (NamingException | SQLException e)
        {
            Logger.logStackTrace(e);
            throw new ApplicationException("SDP database failure: " + e.getMessage(), e);
        }
    }

    /**
     * Runs the work of a method without ApplicationException: any failure is a system exception.
     */
    private static <T> T withSystemFailure(Work<T> work)
    {
        // This has the same shape as withApplicationFailure, but an ApplicationException from the
        // work, such as setVPSStatus's unknown record, is also logged and wrapped. Callers of
        // these methods therefore get an EJBException for every checked failure.
        try (Connection connection = getConnection())
        {
            return work.run(connection);
        }
        catch (NamingException | SQLException | ApplicationException e)
        {
            Logger.logStackTrace(e);
            throw new EJBException(e.getMessage(), e);
        }
    }

    /**
     * Stores the order and its lines, with status NEW where none is given; an id already stored is
     * refused.
     */
    @RemoteMethod
    @LocalMethod
    public CreateOrderResponseDocument createOrder(XmlObject xmlRequestDoc) throws ApplicationException
    {
        // The order is read from the request before the connection opens, and the lambda below
        // captures it.
        BBYOrder order = ((CreateOrderRequestDocument) xmlRequestDoc).getCreateOrderRequest().getOrder();
        return withApplicationFailure(connection -> {
            // The existence check and the inserts run as separate statements on the same
            // connection.
            if (queryString(connection, "SELECT DIGITAL_ORDER_ID FROM SDP_ORDER WHERE DIGITAL_ORDER_ID = ?", order.getDigitalOrderId()) != null)
            {
                throw new ApplicationException("Order already stored: " + order.getDigitalOrderId());
            }
            // An order without a status is stored as NEW. Each line likewise gets NEW when it has
            // no status of its own.
            update(connection, "INSERT INTO SDP_ORDER (DIGITAL_ORDER_ID, STATUS) VALUES (?, ?)",
                    order.getDigitalOrderId(), order.isSetStatus() ? order.getStatus() : "NEW");
            for (BBYOrder.LineItem line : order.getLineItemArray())
            {
                update(connection, "INSERT INTO SDP_ORDER_LINE (DIGITAL_ORDER_ID, SKU, UPC, VPS_NAME, STATUS) VALUES (?, ?, ?, ?, ?)",
                        order.getDigitalOrderId(), line.getSku(), line.getUpc(), line.getVpsName(), line.isSetStatus() ? line.getStatus() : "NEW");
            }
            CreateOrderResponseDocument response = CreateOrderResponseDocument.Factory.newInstance();
            response.addNewCreateOrderResponse().setDigitalOrderId(order.getDigitalOrderId());
            return response;
        });
    }

    /**
     * Answers the stored order with its lines, as a RetrieveOrderResponseDocument.
     */
    @RemoteMethod
    @LocalMethod
    public XmlObject retrieveOrder(XmlObject xmlRequestDoc) throws ApplicationException
    {
        String digitalOrderId = ((RetrieveOrderRequestDocument) xmlRequestDoc).getRetrieveOrderRequest().getDigitalOrderId();
        // Reuses the attribute search with the single digitalOrderId condition, so the order comes
        // back with its lines. An empty result becomes the exception below, raised after the
        // connection is closed.
        RetrieveOrderResponseDocument response = withApplicationFailure(
                connection -> findOrders(connection, new String[] {"digitalOrderId"}, new String[] {digitalOrderId}));
        if (response.getRetrieveOrderResponse().sizeOfOrderArray() == 0)
        {
            throw new ApplicationException("Unknown order: " + digitalOrderId);
        }
        return response;
    }

    /**
     * Answers, as a RetrieveOrderResponseDocument, every order that matches all the given
     * attributes.
     */
    @RemoteMethod
    @LocalMethod
    public XmlObject retrieveOrderByAttributes(XmlObject xmlRequestDoc) throws ApplicationException
    {
        RetrieveOrderByAttributesRequestDocument.RetrieveOrderByAttributesRequest.Attribute[] attributes =
                ((RetrieveOrderByAttributesRequestDocument) xmlRequestDoc).getRetrieveOrderByAttributesRequest().getAttributeArray();
        // Names and values are filled at the same index so that findOrders binds each value to its
        // own attribute's condition. No attributes at all matches every order, and an unknown name
        // ends in an ApplicationException.
        String[] names = new String[attributes.length];
        String[] values = new String[attributes.length];
        for (int i = 0; i < attributes.length; i++)
        {
            names[i] = attributes[i].getName();
            values[i] = attributes[i].getValue();
        }
        return withApplicationFailure(connection -> findOrders(connection, names, values));
    }

    /**
     * Stores the given order status and line statuses.
     */
    @RemoteMethod
    @LocalMethod
    public UpdateOrderResponseDocument updateOrder(XmlObject xmlRequestDoc) throws ApplicationException
    {
        BBYOrder order = ((UpdateOrderRequestDocument) xmlRequestDoc).getUpdateOrderRequest().getOrder();
        // A status that is not set on the order is passed as null, which storeStatus keeps as
        // stored. The message is passed as null here, so the stored message is left unchanged.
        return updateOrderResponse(withApplicationFailure(connection -> storeStatus(connection, order.getDigitalOrderId(),
                order.isSetStatus() ? order.getStatus() : null, null, order.getLineItemArray())));
    }

    /**
     * Stores the given line statuses, and the order's status and message from the service result.
     */
    @RemoteMethod
    @LocalMethod
    public UpdateOrderResponseDocument updateOrder(BBYOrder bbyOrder, ServiceResult serviceResult) throws ApplicationException
    {
        // Status and message come from the service result, and a null in either leaves that column
        // as stored.
        return updateOrderResponse(withApplicationFailure(connection -> storeStatus(connection, bbyOrder.getDigitalOrderId(),
                serviceResult.getStatusCode(), serviceResult.getStatusMessage(), bbyOrder.getLineItemArray())));
    }

    /**
     * Sets the order's status and message from a ServiceResult document.
     */
    @RemoteMethod
    @LocalMethod
    public ServiceResult updateOrderStatus(XmlObject xmlRequestDoc) throws ApplicationException
    {
        ServiceResult serviceResult = ((ServiceResultDocument) xmlRequestDoc).getServiceResult();
        // The empty line array means only the order row is changed.
        return withApplicationFailure(connection -> storeStatus(connection, serviceResult.getDigitalOrderId(),
                serviceResult.getStatusCode(), serviceResult.getStatusMessage(), new BBYOrder.LineItem[0]));
    }

    /**
     * The order's lines whose UPC is one of the comma-separated upcs and whose VPS is vpsName become
     * COMPLETE; the order becomes COMPLETE when all its lines are, else IN_PROGRESS.
     */
    @RemoteMethod
    @LocalMethod
    public ServiceResult updateOrderStatus(String digitalOrderId, String upcs, String vpsName) throws ApplicationException
    {
        return withApplicationFailure(connection -> {
            // upcs is comma-separated, so "A1, B2" updates lines A1 and B2 after trimming. A line
            // is completed only where both its UPC and its VPS_NAME match.
            for (String upc : upcs.split(","))
            {
                update(connection, "UPDATE SDP_ORDER_LINE SET STATUS = 'COMPLETE' WHERE DIGITAL_ORDER_ID = ? AND UPC = ? AND VPS_NAME = ?",
                        digitalOrderId, upc.trim(), vpsName);
            }
            // Counts the lines still open, with a null status counting as open; queryString
            // returns COUNT(*) as text. Example: three lines, two just completed and one already
            // COMPLETE, give "0", so the order becomes COMPLETE. One line left with a null status
            // gives "1" and IN_PROGRESS. An order with no lines also gives "0".
            String open = queryString(connection, "SELECT COUNT(*) FROM SDP_ORDER_LINE WHERE DIGITAL_ORDER_ID = ?"
                    + " AND (STATUS IS NULL OR STATUS <> 'COMPLETE')", digitalOrderId);
            // The line updates have already run, but storeStatus still fails with an
            // ApplicationException if the order id is unknown.
            return storeStatus(connection, digitalOrderId, "0".equals(open) ? "COMPLETE" : "IN_PROGRESS", null, new BBYOrder.LineItem[0]);
        });
    }

    /**
     * Sets the order's status, where given, and the status of each given line.
     */
    @RemoteMethod
    @LocalMethod
    public ServiceResult updateOrderStatus(BBYOrder bbyOrder) throws ApplicationException
    {
        // This has the same effect as updateOrder with an UpdateOrderRequestDocument, but answers
        // the ServiceResult itself.
        return withApplicationFailure(connection -> storeStatus(connection, bbyOrder.getDigitalOrderId(),
                bbyOrder.isSetStatus() ? bbyOrder.getStatus() : null, null, bbyOrder.getLineItemArray()));
    }

    /**
     * Stores the code and message of a ServiceResult document for its order.
     */
    @RemoteMethod
    @LocalMethod
    public void createExceptionMessage(XmlObject xmlRequestDoc) throws ApplicationException
    {
        ServiceResult serviceResult = ((ServiceResultDocument) xmlRequestDoc).getServiceResult();
        // Both public overloads reduce to the private one, which takes the order id plus the
        // service result's code and message.
        createExceptionMessage(serviceResult.getDigitalOrderId(), serviceResult);
    }

    /**
     * Stores the code and message of the service result for the order.
     */
    @RemoteMethod
    @LocalMethod
    public void createExceptionMessage(BBYOrder bbyOrder, ServiceResult serviceResult) throws ApplicationException
    {
        createExceptionMessage(bbyOrder.getDigitalOrderId(), serviceResult);
    }

    private void createExceptionMessage(String digitalOrderId, ServiceResult serviceResult) throws ApplicationException
    {
        // Adds a new row on every call, and earlier rows for the same order are kept.
        withApplicationFailure(connection -> update(connection,
                "INSERT INTO EXCEPTION_MESSAGE (DIGITAL_ORDER_ID, STATUS_CODE, STATUS_MESSAGE) VALUES (?, ?, ?)",
                digitalOrderId, serviceResult.getStatusCode(), serviceResult.getStatusMessage()));
    }

    /**
     * Answers the first CATALOG_OFFER row with this SKU. No row becomes an ApplicationException
     * naming the SKU.
     */
    @RemoteMethod
    @LocalMethod
    public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject xmlRequestDoc) throws ApplicationException
    {
        String sku = ((RetrieveCatalogOfferRequestDocument) xmlRequestDoc).getRetrieveCatalogOfferRequest().getSku();
        return requireOffer(withApplicationFailure(connection -> findOffer(connection, "SKU = ?", sku)), "SKU " + sku);
    }

    /**
     * Both VPS_NAME and VENDOR_SKU must match. No offer becomes an ApplicationException naming
     * both values.
     */
    @RemoteMethod
    @LocalMethod
    public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(XmlObject xmlRequestDoc) throws ApplicationException
    {
        RetrieveCatalogOfferRequestDocument.RetrieveCatalogOfferRequest request =
                ((RetrieveCatalogOfferRequestDocument) xmlRequestDoc).getRetrieveCatalogOfferRequest();
        return requireOffer(withApplicationFailure(connection -> findOffer(connection, "VPS_NAME = ? AND VENDOR_SKU = ?",
                request.getVpsName(), request.getVendorSku())), request.getVpsName() + " " + request.getVendorSku());
    }

    /**
     * Unlike retrieveCatalogBySku, a missing offer is not an error here: the response is sent
     * without a template id. A database failure surfaces as EJBException, since this method
     * declares no ApplicationException.
     */
    @RemoteMethod
    @LocalMethod
    public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject xmlRequestDoc)
    {
        String sku = ((RetrieveTemplateIDBySKURequestDocument) xmlRequestDoc).getRetrieveTemplateIDBySKURequest().getSku();
        String templateId = templateId(withSystemFailure(connection -> findOffer(connection, "SKU = ?", sku)));
        RetrieveTemplateIDBySKUResponseDocument response = RetrieveTemplateIDBySKUResponseDocument.Factory.newInstance();
        RetrieveTemplateIDBySKUResponseDocument.RetrieveTemplateIDBySKUResponse answer = response.addNewRetrieveTemplateIDBySKUResponse();
        // The element is set only where there is a template id, so a missing offer and an offer
        // with a null template id give the same response.
        if (templateId != null)
        {
            answer.setTemplateId(templateId);
        }
        return response;
    }

    /**
     * This is the same lookup as retrieveCatalogByDigitalAttributes, with the same handling of a
     * missing offer as getTemplateIdBySku.
     */
    @RemoteMethod
    @LocalMethod
    public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject xmlRequestDoc)
    {
        RetrieveTemplateIDByDigitalAttrRequestDocument.RetrieveTemplateIDByDigitalAttrRequest request =
                ((RetrieveTemplateIDByDigitalAttrRequestDocument) xmlRequestDoc).getRetrieveTemplateIDByDigitalAttrRequest();
        String templateId = templateId(withSystemFailure(connection -> findOffer(connection, "VPS_NAME = ? AND VENDOR_SKU = ?",
                request.getVpsName(), request.getVendorSku())));
        RetrieveTemplateIDByDigitalAttrResponseDocument response = RetrieveTemplateIDByDigitalAttrResponseDocument.Factory.newInstance();
        RetrieveTemplateIDByDigitalAttrResponseDocument.RetrieveTemplateIDByDigitalAttrResponse answer =
                response.addNewRetrieveTemplateIDByDigitalAttrResponse();
        if (templateId != null)
        {
            answer.setTemplateId(templateId);
        }
        return response;
    }

    /**
     * Stores a vendor provisioning record with status NEW; answers its id.
     */
    @RemoteMethod
    @LocalMethod
    public InsertVPSRecordResponseDocument createVPSRecord(XmlObject xmlRequestDoc)
    {
        InsertVPSRecordRequestDocument.InsertVPSRecordRequest request = ((InsertVPSRecordRequestDocument) xmlRequestDoc).getInsertVPSRecordRequest();
        // The answered id is the key the database generated for the new row, read back by insert.
        long vpsRecordId = withSystemFailure(connection -> insert(connection,
                "INSERT INTO VPS_RECORD (DIGITAL_ORDER_ID, UPC, VPS_NAME, STATUS) VALUES (?, ?, ?, 'NEW')",
                request.getDigitalOrderId(), request.getUpc(), request.getVpsName()));
        InsertVPSRecordResponseDocument response = InsertVPSRecordResponseDocument.Factory.newInstance();
        response.addNewInsertVPSRecordResponse().setVpsRecordId(vpsRecordId);
        return response;
    }

    /**
     * If setVPSStatus gets a count of 0, there is no such record, and the call ends in an
     * EJBException through withSystemFailure.
     */
    @RemoteMethod
    @LocalMethod
    public void updateVPSStatus(XmlObject xmlRequestDoc)
    {
        UpdateVPSStatusRequestDocument.UpdateVPSStatusRequest request = ((UpdateVPSStatusRequestDocument) xmlRequestDoc).getUpdateVPSStatusRequest();
        // The record id is passed twice: once for the error message and once as the last SQL
        // parameter.
        withSystemFailure(connection -> setVPSStatus(connection, request.getVpsRecordId(),
                "UPDATE VPS_RECORD SET STATUS = ? WHERE VPS_RECORD_ID = ?", request.getStatus(), request.getVpsRecordId()));
    }

    /**
     * Sets the record's status and vendor code and adds a VPS_STATUS row; answers that row's id.
     */
    @RemoteMethod
    @LocalMethod
    public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject xmlRequestDoc)
    {
        InsertVPSStatusWithVndrCodeRequestDocument.InsertVPSStatusWithVndrCodeRequest request =
                ((InsertVPSStatusWithVndrCodeRequestDocument) xmlRequestDoc).getInsertVPSStatusWithVndrCodeRequest();
        // The update runs first, so an unknown record id raises before any VPS_STATUS row is
        // inserted. The status and vendor code are then stored both on the record and in the new
        // VPS_STATUS row.
        long vpsStatusId = withSystemFailure(connection -> {
            setVPSStatus(connection, request.getVpsRecordId(), "UPDATE VPS_RECORD SET STATUS = ?, VENDOR_CODE = ? WHERE VPS_RECORD_ID = ?",
                    request.getStatus(), request.getVendorCode(), request.getVpsRecordId());
            return insert(connection, "INSERT INTO VPS_STATUS (VPS_RECORD_ID, STATUS, VENDOR_CODE) VALUES (?, ?, ?)",
                    request.getVpsRecordId(), request.getStatus(), request.getVendorCode());
        });
        InsertVPSStatusWithVndrCodeResponseDocument response = InsertVPSStatusWithVndrCodeResponseDocument.Factory.newInstance();
        response.addNewInsertVPSStatusWithVndrCodeResponse().setVpsStatusId(vpsStatusId);
        return response;
    }

    /**
     * Declared to return Void so that it can serve as the body of a Work lambda; it always answers
     * null. The vpsRecordId parameter only names the record in the message, while the SQL takes
     * its id from values.
     */
    private static Void setVPSStatus(Connection connection, long vpsRecordId, String sql, Object... values)
            throws SQLException, ApplicationException
    {
        if (update(connection, sql, values) == 0)
        {
            throw new ApplicationException("Unknown VPS record: " + vpsRecordId);
        }
        return null;
    }

    /**
     * True where the vendor code of the VPS is stored as one that can be retried.
     */
    @RemoteMethod
    @LocalMethod
    public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject xmlRequestDoc)
    {
        RetrieveRetryStatusRequestDocument.RetrieveRetryStatusRequest request =
                ((RetrieveRetryStatusRequestDocument) xmlRequestDoc).getRetrieveRetryStatusRequest();
        // Because of the AND CAN_RETRY condition, a row is returned only where CAN_RETRY holds.
        // canRetry is therefore non-null exactly then, and a code with no stored row reads as
        // false.
        String canRetry = withSystemFailure(connection -> queryString(connection,
                "SELECT CAN_RETRY FROM VPS_RETRY_CODE WHERE VPS_NAME = ? AND VENDOR_CODE = ? AND CAN_RETRY",
                request.getVpsName(), request.getVendorCode()));
        RetrieveRetryStatusResponseDocument response = RetrieveRetryStatusResponseDocument.Factory.newInstance();
        response.addNewRetrieveRetryStatusResponse().setCanRetry(canRetry != null);
        return response;
    }

    @RemoteMethod
    @LocalMethod
    public InsertVndrRequestLogResponseDocument createVendorRequestLog(XmlObject xmlRequestDoc)
    {
        InsertVndrRequestLogRequestDocument.InsertVndrRequestLogRequest request =
                ((InsertVndrRequestLogRequestDocument) xmlRequestDoc).getInsertVndrRequestLogRequest();
        // Answers the key generated for the new log row.
        long logId = withSystemFailure(connection -> insert(connection,
                "INSERT INTO VNDR_REQUEST_LOG (DIGITAL_ORDER_ID, VPS_NAME, MESSAGE) VALUES (?, ?, ?)",
                request.getDigitalOrderId(), request.getVpsName(), request.getMessage()));
        InsertVndrRequestLogResponseDocument response = InsertVndrRequestLogResponseDocument.Factory.newInstance();
        response.addNewInsertVndrRequestLogResponse().setLogId(logId);
        return response;
    }

    @RemoteMethod
    @LocalMethod
    public InsertVndrResponseLogResponseDocument createVendorResponseLog(XmlObject xmlRequestDoc)
    {
        InsertVndrResponseLogRequestDocument.InsertVndrResponseLogRequest request =
                ((InsertVndrResponseLogRequestDocument) xmlRequestDoc).getInsertVndrResponseLogRequest();
        // Works like createVendorRequestLog, but writes to VNDR_RESPONSE_LOG.
        long logId = withSystemFailure(connection -> insert(connection,
                "INSERT INTO VNDR_RESPONSE_LOG (DIGITAL_ORDER_ID, VPS_NAME, MESSAGE) VALUES (?, ?, ?)",
                request.getDigitalOrderId(), request.getVpsName(), request.getMessage()));
        InsertVndrResponseLogResponseDocument response = InsertVndrResponseLogResponseDocument.Factory.newInstance();
        response.addNewInsertVndrResponseLogResponse().setLogId(logId);
        return response;
    }

    @RemoteMethod
    @LocalMethod
    public void createSDPRequestResponseLogs(XmlObject xmlRequestDoc) throws ApplicationException
    {
        InsertSDPRequestResponseLogRequestDocument.InsertSDPRequestResponseLogRequest request =
                ((InsertSDPRequestResponseLogRequestDocument) xmlRequestDoc).getInsertSDPRequestResponseLogRequest();
        // Adds one row per call. A later updateSDPRequestResponseLogs can then set the response on
        // the rows with the same order and operation.
        withApplicationFailure(connection -> update(connection,
                "INSERT INTO SDP_REQUEST_RESPONSE_LOG (DIGITAL_ORDER_ID, OPERATION, REQUEST, RESPONSE) VALUES (?, ?, ?, ?)",
                request.getDigitalOrderId(), request.getOperation(), request.getRequest(), request.getResponse()));
    }

    /**
     * Sets the response of the log row of the order and operation.
     */
    @RemoteMethod
    @LocalMethod
    public void updateSDPRequestResponseLogs(XmlObject xmlRequestDoc) throws ApplicationException
    {
        UpdateSDPRequestResponseLogRequestDocument.UpdateSDPRequestResponseLogRequest request =
                ((UpdateSDPRequestResponseLogRequestDocument) xmlRequestDoc).getUpdateSDPRequestResponseLogRequest();
        // Every row with this order and operation gets the response, not only the latest. A count
        // of 0 becomes the exception below.
        int updated = withApplicationFailure(connection -> update(connection,
                "UPDATE SDP_REQUEST_RESPONSE_LOG SET RESPONSE = ? WHERE DIGITAL_ORDER_ID = ? AND OPERATION = ?",
                request.getResponse(), request.getDigitalOrderId(), request.getOperation()));
        if (updated == 0)
        {
            throw new ApplicationException("No request log for " + request.getDigitalOrderId() + " " + request.getOperation());
        }
    }

    @RemoteMethod
    @LocalMethod
    public void createVPSRequestLinkLog(XmlObject xmlRequestDoc) throws ApplicationException
    {
        InsertVPSRequestLinkLogRequestDocument.InsertVPSRequestLinkLogRequest request =
                ((InsertVPSRequestLinkLogRequestDocument) xmlRequestDoc).getInsertVPSRequestLinkLogRequest();
        // Failures here are reported as ApplicationException, unlike the two log methods below,
        // which raise EJBException.
        withApplicationFailure(connection -> update(connection,
                "INSERT INTO VPS_REQUEST_LINK_LOG (DIGITAL_ORDER_ID, VPS_NAME, LINK) VALUES (?, ?, ?)",
                request.getDigitalOrderId(), request.getVpsName(), request.getLink()));
    }

    @RemoteMethod
    @LocalMethod
    public void createCommsatLog(XmlObject xmlRequestDoc)
    {
        InsertCommsatLogRequestDocument.InsertCommsatLogRequest request = ((InsertCommsatLogRequestDocument) xmlRequestDoc).getInsertCommsatLogRequest();
        // Inserts one row per call and answers nothing; failures come back as EJBException.
        withSystemFailure(connection -> update(connection,
                "INSERT INTO COMMSAT_LOG (DIGITAL_ORDER_ID, TEMPLATE_ID, MESSAGE) VALUES (?, ?, ?)",
                request.getDigitalOrderId(), request.getTemplateId(), request.getMessage()));
    }

    @RemoteMethod
    @LocalMethod
    public void createMerchantLinkTokenLog(XmlObject xmlRequestDoc)
    {
        InsertMerchantLinkTokenRequestDocument.InsertMerchantLinkTokenRequest request =
                ((InsertMerchantLinkTokenRequestDocument) xmlRequestDoc).getInsertMerchantLinkTokenRequest();
        // Follows the same pattern as createCommsatLog, for MERCHANT_LINK_TOKEN_LOG.
        withSystemFailure(connection -> update(connection,
                "INSERT INTO MERCHANT_LINK_TOKEN_LOG (DIGITAL_ORDER_ID, TOKEN) VALUES (?, ?)",
                request.getDigitalOrderId(), request.getToken()));
    }
}
