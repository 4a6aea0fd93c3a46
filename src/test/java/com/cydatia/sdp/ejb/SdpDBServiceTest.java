/*
 * Exercises the order-database session bean end to end through both its remote and its local
 * interface, checking each answer both from the bean's own responses and by reading the tables
 * directly. The one-time deploy step binds the data source and the bean homes before any test
 * runs, and every test then shares the two static bean references and one database. Requests are
 * built as raw XML by request() or as BBYOrder beans by order(), and value() runs ad hoc SQL
 * against the same connection source the bean uses. Each test keys its rows by its own id prefix,
 * such as J3- or J4-, so rows written by one test do not satisfy another test's lookups.
 */
package com.cydatia.sdp.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.UnexpectedException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EJBException;
import javax.naming.InitialContext;

import org.apache.xmlbeans.XmlObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.accenture.common.ex.ApplicationException;
import com.accenture.xml.sdp.bby.om.bbyOrder.BBYOrder;
import com.accenture.xml.sdp.bby.serviceResult.ServiceResult;
import com.accenture.xml.sdp.bby.serviceResult.ServiceResultDocument;
import com.cydatia.schemas.sdp.db.createOrder.CreateOrderRequestDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;

import standin.Start;

class SdpDBServiceTest
{
    private static SdpDBServiceRemote remote;
    private static SdpDBServiceLocal local;

    @BeforeAll
    static void deploy() throws Exception
    {
        // Runs the schema script and binds the DataSource and both homes of each bean, so the JNDI
        // lookups below would fail if this did not run first.
        Start.deploy();
        InitialContext context = new InitialContext();
        // create() on the home gives the bean object; the remote and local references reach the
        // same bean class through different homes.
        remote = ((SdpDBServiceRemoteHome) context.lookup("ejb.SdpDBServiceRemoteHome")).create();
        local = ((SdpDBServiceLocalHome) context.lookup("ejb.SdpDBServiceLocalHome")).create();
    }

    /**
     * The fields text is pasted in unescaped inside a root element of prefix r, so every child
     * must carry the r: prefix and no value may contain markup characters; for example, element
     * RetrieveOrderRequest with namespace retrieveOrder yields a document the parser can type,
     * which later casts rely on.
     */
    static XmlObject request(String namespace, String element, String fields) throws Exception
    {
        return XmlObject.Factory.parse("<r:" + element + " xmlns:r='http://cydatia.com/schemas/sdp/db/" + namespace + "'>"
                + fields + "</r:" + element + ">");
    }

    /**
     * A null status leaves the status element unset rather than empty. Each upc becomes one line
     * item, in argument order, with sku "S-" plus the upc and VPS name VPS-A, so order("X", null,
     * "U1") has one line of sku S-U1; no upcs gives an order without lines.
     */
    static BBYOrder order(String digitalOrderId, String status, String... upcs)
    {
        BBYOrder order = BBYOrder.Factory.newInstance();
        order.setDigitalOrderId(digitalOrderId);
        if (status != null)
        {
            order.setStatus(status);
        }
        for (String upc : upcs)
        {
            BBYOrder.LineItem line = order.addNewLineItem();
            line.setSku("S-" + upc);
            line.setUpc(upc);
            line.setVpsName("VPS-A");
        }
        return order;
    }

    /**
     * The order is sent without a status, and the response must echo the id; any exception from
     * the bean passes straight out, which the duplicate-id test relies on.
     */
    static void createOrder(SdpDBServiceRemote service, String digitalOrderId, String... upcs) throws Exception
    {
        CreateOrderRequestDocument request = CreateOrderRequestDocument.Factory.newInstance();
        request.addNewCreateOrderRequest().setOrder(order(digitalOrderId, null, upcs));
        assertEquals(digitalOrderId, service.createOrder(request).getCreateOrderResponse().getDigitalOrderId());
    }

    static XmlObject orderId(String digitalOrderId) throws Exception
    {
        return request("retrieveOrder", "RetrieveOrderRequest", "<r:digitalOrderId>" + digitalOrderId + "</r:digitalOrderId>");
    }

    /**
     * Only the first order of the response is returned, and the cast presumes the bean answers a
     * retrieve request with a RetrieveOrderResponseDocument.
     */
    static BBYOrder retrieve(SdpDBServiceRemote service, String digitalOrderId) throws Exception
    {
        return ((RetrieveOrderResponseDocument) service.retrieveOrder(orderId(digitalOrderId))).getRetrieveOrderResponse().getOrderArray(0);
    }

    static ServiceResult serviceResult(String digitalOrderId, String code, String message)
    {
        ServiceResult result = ServiceResult.Factory.newInstance();
        result.setDigitalOrderId(digitalOrderId);
        result.setStatusCode(code);
        result.setStatusMessage(message);
        return result;
    }

    /**
     * Binds values to the ? placeholders in order, starting at index 1. The case-sensitive SELECT
     * prefix decides the path: anything else is run as an update and yields null, while a query
     * yields the first column of the first row as text, or null when no row matches; a COUNT(*) of
     * 2 thus comes back as "2".
     */
    static String value(String sql, Object... values) throws Exception
    {
        try (Connection connection = SdpDBService.getConnection(); PreparedStatement statement = connection.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
            {
                statement.setObject(i + 1, values[i]);
            }
            if (!sql.startsWith("SELECT"))
            {
                statement.executeUpdate();
                return null;
            }
            try (ResultSet rows = statement.executeQuery())
            {
                return rows.next() ? rows.getString(1) : null;
            }
        }
    }

    @Test
    void ordersAreStoredFoundAndUpdated() throws Exception
    {
        createOrder(remote, "J3-1", "J3-UPC-1", "J3-UPC-2");
        BBYOrder stored = retrieve(remote, "J3-1");
        // The order was created without a status, so NEW here shows the bean fills in a default on
        // insert.
        assertEquals("NEW", stored.getStatus());
        assertEquals(2, stored.sizeOfLineItemArray());
        assertEquals("J3-UPC-2", stored.getLineItemArray(1).getUpc());

        // Both attributes must match, so exactly one order is expected even though other tests
        // also store orders.
        RetrieveOrderResponseDocument found = (RetrieveOrderResponseDocument) local.retrieveOrderByAttributes(
                request("retrieveOrder", "RetrieveOrderByAttributesRequest",
                        "<r:attribute><r:name>upc</r:name><r:value>J3-UPC-2</r:value></r:attribute>"
                        + "<r:attribute><r:name>status</r:name><r:value>NEW</r:value></r:attribute>"));
        assertEquals(1, found.getRetrieveOrderResponse().sizeOfOrderArray());
        assertEquals("J3-1", found.getRetrieveOrderResponse().getOrderArray(0).getDigitalOrderId());

        BBYOrder update = order("J3-1", "SHIPPED", "J3-UPC-1");
        update.getLineItemArray(0).setStatus("SENT");
        // An empty request is parsed first so that the typed document exists, then the order is
        // set into it.
        XmlObject updateRequest = request("updateOrder", "UpdateOrderRequest", "");
        ((com.cydatia.schemas.sdp.db.updateOrder.UpdateOrderRequestDocument) updateRequest).getUpdateOrderRequest().setOrder(update);
        assertEquals("SHIPPED", remote.updateOrder(updateRequest).getUpdateOrderResponse().getStatus());
        assertEquals("SENT", retrieve(remote, "J3-1").getLineItemArray(0).getStatus());
        // The second line was left out of the update and keeps its NEW status, so the update
        // touches only the lines it names.
        assertEquals("NEW", retrieve(remote, "J3-1").getLineItemArray(1).getStatus());

        // An order with no lines plus a service result: the order status comes from the result
        // code and its message is written to STATUS_MESSAGE.
        assertEquals("FAILED", local.updateOrder(order("J3-1", null), serviceResult("J3-1", "FAILED", "vendor down"))
                .getUpdateOrderResponse().getStatus());
        assertEquals("vendor down", value("SELECT STATUS_MESSAGE FROM SDP_ORDER WHERE DIGITAL_ORDER_ID = ?", "J3-1"));
    }

    @Test
    void orderStatusAndExceptionMessagesAreStored() throws Exception
    {
        createOrder(remote, "J4-1", "J4-UPC-1", "J4-UPC-2");
        // One line of VPS-A is done but the second line is still open, so the order as a whole
        // stays in progress.
        assertEquals("IN_PROGRESS", remote.updateOrderStatus("J4-1", "J4-UPC-1", "VPS-A").getStatusCode());
        assertEquals("IN_PROGRESS", remote.updateOrderStatus("J4-1", "J4-UPC-2", "VPS-OTHER").getStatusCode(),
                "a line of another VPS stays open");
        // Both upcs go in one comma-and-space separated string; with every line now done for
        // VPS-A, the order becomes COMPLETE.
        assertEquals("COMPLETE", local.updateOrderStatus("J4-1", "J4-UPC-1, J4-UPC-2", "VPS-A").getStatusCode());

        ServiceResultDocument result = ServiceResultDocument.Factory.newInstance();
        result.setServiceResult(serviceResult("J4-1", "ERROR", "no stock"));
        // The ServiceResultDocument overload sets the order status to the result code and stores
        // the message.
        assertEquals("ERROR", remote.updateOrderStatus(result).getStatusCode());
        assertEquals("no stock", value("SELECT STATUS_MESSAGE FROM SDP_ORDER WHERE DIGITAL_ORDER_ID = ?", "J4-1"));

        BBYOrder lineUpdate = order("J4-1", "RETRY", "J4-UPC-2");
        lineUpdate.getLineItemArray(0).setStatus("NEW");
        assertEquals("RETRY", remote.updateOrderStatus(lineUpdate).getStatusCode());
        // Index 1 is J4-UPC-2 because lines keep their creation order; the BBYOrder overload
        // rewrote that line's status.
        assertEquals("NEW", retrieve(remote, "J4-1").getLineItemArray(1).getStatus());

        remote.createExceptionMessage(result);
        local.createExceptionMessage(order("J4-1", null), serviceResult("J4-1", "E2", "second"));
        // One exception row comes from the remote document call and one from the local
        // two-argument call, so the count is 2.
        assertEquals("2", value("SELECT COUNT(*) FROM EXCEPTION_MESSAGE WHERE DIGITAL_ORDER_ID = ?", "J4-1"));
        assertEquals("no stock", value("SELECT STATUS_MESSAGE FROM EXCEPTION_MESSAGE WHERE STATUS_CODE = ? AND DIGITAL_ORDER_ID = ?",
                "ERROR", "J4-1"));
    }

    @Test
    void catalogOffersAndTemplatesAreFound() throws Exception
    {
        // A positional insert, so it depends on the column order of CATALOG_OFFER in the schema.
        value("INSERT INTO CATALOG_OFFER VALUES (?, ?, ?, ?, ?, ?)", "J5-SKU", "J5-UPC", "J5-VPS", "J5-VSKU", "T-5", "an offer");
        XmlObject bySku = request("retrieveCatalog", "RetrieveCatalogOfferRequest", "<r:sku>J5-SKU</r:sku>");
        XmlObject byAttributes = request("retrieveCatalog", "RetrieveCatalogOfferRequest",
                "<r:vpsName>J5-VPS</r:vpsName><r:vendorSku>J5-VSKU</r:vendorSku>");
        assertEquals("J5-UPC", remote.retrieveCatalogBySku(bySku).getRetrieveCatalogOfferResponse().getOffer().getUpc());
        assertEquals("J5-SKU", local.retrieveCatalogByDigitalAttributes(byAttributes).getRetrieveCatalogOfferResponse().getOffer().getSku());

        assertEquals("T-5", remote.getTemplateIdBySku(request("retrieveTemplateIDBySKU", "RetrieveTemplateIDBySKURequest",
                "<r:sku>J5-SKU</r:sku>")).getRetrieveTemplateIDBySKUResponse().getTemplateId());
        assertEquals("T-5", local.getTemplateIdByDigitalAttributes(request("retrieveTemplateIDByDigitalAttr",
                "RetrieveTemplateIDByDigitalAttrRequest", "<r:vpsName>J5-VPS</r:vpsName><r:vendorSku>J5-VSKU</r:vendorSku>"))
                .getRetrieveTemplateIDByDigitalAttrResponse().getTemplateId());
        // An unknown sku gives a template response with no template id set, while the catalog
        // lookup below throws for the same sku.
        assertFalse(remote.getTemplateIdBySku(request("retrieveTemplateIDBySKU", "RetrieveTemplateIDBySKURequest",
                "<r:sku>J5-NONE</r:sku>")).getRetrieveTemplateIDBySKUResponse().isSetTemplateId());
        assertThrows(ApplicationException.class, () -> remote.retrieveCatalogBySku(
                request("retrieveCatalog", "RetrieveCatalogOfferRequest", "<r:sku>J5-NONE</r:sku>")));
    }

    @Test
    void vendorProvisioningRecordsAreKept() throws Exception
    {
        long recordId = remote.createVPSRecord(request("insertVPSRecord", "InsertVPSRecordRequest",
                "<r:digitalOrderId>J6-1</r:digitalOrderId><r:upc>J6-UPC</r:upc><r:vpsName>J6-VPS</r:vpsName>"))
                .getInsertVPSRecordResponse().getVpsRecordId();
        // A new VPS record starts in status NEW; the returned id is its key.
        assertEquals("NEW", value("SELECT STATUS FROM VPS_RECORD WHERE VPS_RECORD_ID = ?", recordId));
        local.updateVPSStatus(request("updateVPSStatus", "UpdateVPSStatusRequest",
                "<r:vpsRecordId>" + recordId + "</r:vpsRecordId><r:status>SENT</r:status>"));
        assertEquals("SENT", value("SELECT STATUS FROM VPS_RECORD WHERE VPS_RECORD_ID = ?", recordId));

        long statusId = remote.setStatusWithVendorCode(request("insertVPSStatusWithVndrCode", "InsertVPSStatusWithVndrCodeRequest",
                "<r:vpsRecordId>" + recordId + "</r:vpsRecordId><r:status>FAILED</r:status><r:vendorCode>E42</r:vendorCode>"))
                .getInsertVPSStatusWithVndrCodeResponse().getVpsStatusId();
        // Setting a status with a vendor code updates the record itself as well as adding a status
        // row.
        assertEquals("E42", value("SELECT VENDOR_CODE FROM VPS_RECORD WHERE VPS_RECORD_ID = ? AND STATUS = 'FAILED'", recordId));
        // value() returns text, so the numeric record id is compared as a string.
        assertEquals(String.valueOf(recordId), value("SELECT VPS_RECORD_ID FROM VPS_STATUS WHERE VPS_STATUS_ID = ?", statusId));
    }

    @Test
    void retryIsAllowedOnlyForStoredRetryableCodes() throws Exception
    {
        // A multi-row insert taken down the update path of value(); BUSY may be retried and GONE
        // may not.
        value("INSERT INTO VPS_RETRY_CODE VALUES ('J6-VPS', 'BUSY', TRUE), ('J6-VPS', 'GONE', FALSE)");
        assertTrue(canRetry("BUSY"));
        assertFalse(canRetry("GONE"));
        // A code with no stored row answers false rather than throwing.
        assertFalse(canRetry("UNLISTED"));
    }

    private static boolean canRetry(String vendorCode) throws Exception
    {
        return remote.getCanRetry(request("retrieveRetryStatus", "RetrieveRetryStatusRequest",
                "<r:vpsName>J6-VPS</r:vpsName><r:vendorCode>" + vendorCode + "</r:vendorCode>")).getRetrieveRetryStatusResponse().getCanRetry();
    }

    @Test
    void everyLogIsStored() throws Exception
    {
        String order = "<r:digitalOrderId>J7-1</r:digitalOrderId>";
        // Each log insert must hand back a positive generated id.
        assertTrue(remote.createVendorRequestLog(request("insertVndrRequestLog", "InsertVndrRequestLogRequest",
                order + "<r:vpsName>V</r:vpsName><r:message>asked</r:message>")).getInsertVndrRequestLogResponse().getLogId() > 0);
        assertTrue(local.createVendorResponseLog(request("insertVndrResponseLog", "InsertVndrResponseLogRequest",
                order + "<r:vpsName>V</r:vpsName><r:message>answered</r:message>")).getInsertVndrResponseLogResponse().getLogId() > 0);
        remote.createSDPRequestResponseLogs(request("sdpRequestResponseLog", "InsertSDPRequestResponseLogRequest",
                order + "<r:operation>activate</r:operation><r:request>in</r:request>"));
        // The update finds the log row written just above by order id and operation; the assertion
        // below checks only its response column.
        local.updateSDPRequestResponseLogs(request("sdpRequestResponseLog", "UpdateSDPRequestResponseLogRequest",
                order + "<r:operation>activate</r:operation><r:response>out</r:response>"));
        remote.createVPSRequestLinkLog(request("insertVPSRequestLinkLog", "InsertVPSRequestLinkLogRequest",
                order + "<r:vpsName>V</r:vpsName><r:link>http://vendor.invalid/1</r:link>"));
        remote.createCommsatLog(request("insertCommsatLog", "InsertCommsatLogRequest",
                order + "<r:templateId>T</r:templateId><r:message>mail</r:message>"));
        remote.createMerchantLinkTokenLog(request("insertMerchantLinkToken", "InsertMerchantLinkTokenRequest", order + "<r:token>tok</r:token>"));

        assertEquals("asked", value("SELECT MESSAGE FROM VNDR_REQUEST_LOG WHERE DIGITAL_ORDER_ID = 'J7-1'"));
        assertEquals("answered", value("SELECT MESSAGE FROM VNDR_RESPONSE_LOG WHERE DIGITAL_ORDER_ID = 'J7-1'"));
        assertEquals("out", value("SELECT RESPONSE FROM SDP_REQUEST_RESPONSE_LOG WHERE DIGITAL_ORDER_ID = 'J7-1'"));
        assertEquals("V", value("SELECT VPS_NAME FROM VPS_REQUEST_LINK_LOG WHERE DIGITAL_ORDER_ID = 'J7-1'"));
        assertEquals("mail", value("SELECT MESSAGE FROM COMMSAT_LOG WHERE DIGITAL_ORDER_ID = 'J7-1'"));
        assertEquals("tok", value("SELECT TOKEN FROM MERCHANT_LINK_TOKEN_LOG WHERE DIGITAL_ORDER_ID = 'J7-1'"));
    }

    @Test
    void storedAndUnknownIdsAreApplicationExceptions() throws Exception
    {
        createOrder(remote, "R-1", "R-UPC");
        // Creating the same order id a second time is refused with a business exception, not a
        // system one.
        assertThrows(ApplicationException.class, () -> createOrder(remote, "R-1", "R-UPC"));
        // Unknown order ids give an ApplicationException through both interfaces and through every
        // operation tried here.
        assertThrows(ApplicationException.class, () -> remote.retrieveOrder(orderId("R-NONE")));
        assertThrows(ApplicationException.class, () -> local.retrieveOrder(orderId("R-NONE")));
        assertThrows(ApplicationException.class, () -> remote.updateOrderStatus("R-NONE", "R-UPC", "VPS-A"));
        assertThrows(ApplicationException.class, () -> local.updateOrder(order("R-NONE", "X"), serviceResult("R-NONE", "X", null)));
        assertThrows(ApplicationException.class, () -> remote.updateSDPRequestResponseLogs(request("sdpRequestResponseLog",
                "UpdateSDPRequestResponseLogRequest", "<r:digitalOrderId>R-NONE</r:digitalOrderId><r:operation>o</r:operation><r:response>x</r:response>")));
    }

    @Test
    void anUnknownAttributeNameIsAnApplicationException() throws Exception
    {
        // Only known attribute names such as upc and status are accepted in an attribute search.
        assertThrows(ApplicationException.class, () -> remote.retrieveOrderByAttributes(request("retrieveOrder",
                "RetrieveOrderByAttributesRequest", "<r:attribute><r:name>colour</r:name><r:value>red</r:value></r:attribute>")));
    }

    @Test
    void anUnknownVpsRecordIsASystemExceptionWithItsStackTraceLogged() throws Exception
    {
        XmlObject unknown = request("updateVPSStatus", "UpdateVPSStatusRequest", "<r:vpsRecordId>-1</r:vpsRecordId><r:status>SENT</r:status>");
        // A remote caller sees the failure wrapped as java.rmi.UnexpectedException, the local
        // caller below as EJBException.
        assertThrows(UnexpectedException.class, () -> remote.updateVPSStatus(unknown));
        // System.err is captured around the local call only, and the finally block restores it so
        // later tests print normally even if the assertion fails.
        PrintStream standardError = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged, true));
        try
        {
            assertThrows(EJBException.class, () -> local.updateVPSStatus(unknown));
        }
        finally
        {
            System.setErr(standardError);
        }
        // Requires the message line to be followed directly by a tab and "at ", meaning a full
        // stack trace was logged rather than the message alone; the captured text is shown if the
        // assertion fails.
        assertTrue(logged.toString().contains("ApplicationException: Unknown VPS record: -1" + System.lineSeparator() + "\tat "), logged.toString());
    }
}
