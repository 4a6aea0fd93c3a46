/*
 * Works on stored orders and vendor contracts over JDBC connections obtained from
 * SdpDBService.getConnection. Order lookup and migration hand the query to SdpDBService.findOrders
 * with a single attribute name and value; migration then rewrites each found order's status row by
 * row. Every method opens its own connection and closes it, with its statements and result sets,
 * through try-with-resources, so calls share no state.
 */
package com.cydatia.sdp.subscription;

import com.accenture.common.ex.ApplicationException;
import com.accenture.xml.sdp.bby.om.bbyOrder.BBYOrder;
import com.cydatia.schemas.sdp.db.lookupVendorID.LookupVendorIDRequestDocument;
import com.cydatia.schemas.sdp.db.lookupVendorID.LookupVendorIDResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;
import com.cydatia.sdp.ejb.SdpDBService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NamingException;

import org.apache.xmlbeans.XmlObject;

/**
 * Subscriptions: the stored orders found by one of their attributes, and vendor contracts.
 */
public class CSMSubscription
{
    /**
     * The orders whose attribute keyType (digitalOrderId, status, sku, upc or vpsName) equals
     * keyValue.
     */
    public RetrieveOrderResponseDocument retrieveSubscription(String keyType, String keyValue) throws NamingException, SQLException
    {
        try (Connection connection = SdpDBService.getConnection())
        {
            // The attribute name travels as a one-element column array; the tests expect an
            // unknown name such as colour to end in SQLException.
            return SdpDBService.findOrders(connection, new String[] {keyType}, new String[] {keyValue});
        }
    }

    /**
     * The status of the orders whose attribute keyType equals keyValue becomes MIGRATED; answers
     * them as stored after.
     */
    public RetrieveOrderResponseDocument migrateSubscription(String keyType, String keyValue) throws NamingException, SQLException
    {
        try (Connection connection = SdpDBService.getConnection();
                PreparedStatement migrate = connection.prepareStatement("UPDATE SDP_ORDER SET STATUS = 'MIGRATED' WHERE DIGITAL_ORDER_ID = ?"))
        {
            // Orders are read before any update, and then both their rows and the returned
            // documents are set to MIGRATED, so the answer matches the stored rows. On an empty
            // result nothing is updated and an empty response comes back.
            RetrieveOrderResponseDocument orders = SdpDBService.findOrders(connection, new String[] {keyType}, new String[] {keyValue});
            for (BBYOrder order : orders.getRetrieveOrderResponse().getOrderArray())
            {
                // Each update is keyed by the order's own DIGITAL_ORDER_ID, whatever attribute
                // found it. For example, two orders sharing UPC J9-UPC-1 both change, while an
                // order with only J9-UPC-3 does not.
                migrate.setString(1, order.getDigitalOrderId());
                migrate.executeUpdate();
                order.setStatus("MIGRATED");
            }
            return orders;
        }
    }

    /**
     * The vendor id of the request's contract.
     */
    public LookupVendorIDResponseDocument retrieveVendorIdByContractID(XmlObject xmlRequestDoc)
            throws NamingException, SQLException, ApplicationException
    {
        // The cast throws ClassCastException if the request is any other document type.
        String contractId = ((LookupVendorIDRequestDocument) xmlRequestDoc).getLookupVendorIDRequest().getContractId();
        try (Connection connection = SdpDBService.getConnection();
                PreparedStatement statement = connection.prepareStatement("SELECT VENDOR_ID FROM VENDOR_CONTRACT WHERE CONTRACT_ID = ?"))
        {
            statement.setString(1, contractId);
            try (ResultSet rows = statement.executeQuery())
            {
                // With no row the lookup fails; with several rows, the vendor id of the first row
                // the database returns is used.
                if (!rows.next())
                {
                    throw new ApplicationException("Unknown contract: " + contractId);
                }
                LookupVendorIDResponseDocument response = LookupVendorIDResponseDocument.Factory.newInstance();
                response.addNewLookupVendorIDResponse().setVendorId(rows.getString(1));
                return response;
            }
        }
    }
}
