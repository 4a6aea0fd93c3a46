package com.cydatia.sdp.subscription;

import com.accenture.common.ex.ApplicationException;
import com.cydatia.schemas.sdp.db.lookupVendorID.LookupVendorIDResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;

import java.sql.SQLException;

import javax.naming.NamingException;

import org.apache.xmlbeans.XmlObject;

/**
 * Subscriptions: the stored orders found by one of their attributes, and vendor contracts.
 */
public class CSMSubscription
{
    public RetrieveOrderResponseDocument retrieveSubscription(String keyType, String keyValue) throws NamingException, SQLException
    {
        throw new UnsupportedOperationException("retrieveSubscription");
    }

    public RetrieveOrderResponseDocument migrateSubscription(String keyType, String keyValue) throws NamingException, SQLException
    {
        throw new UnsupportedOperationException("migrateSubscription");
    }

    public LookupVendorIDResponseDocument retrieveVendorIdByContractID(XmlObject xmlRequestDoc)
            throws NamingException, SQLException, ApplicationException
    {
        throw new UnsupportedOperationException("retrieveVendorIdByContractID");
    }
}
