package com.cydatia.sdp.ejb;

import com.accenture.common.ex.ApplicationException;
import com.cydatia.schemas.sdp.db.lookupVendorID.LookupVendorIDResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.naming.NamingException;

import org.apache.xmlbeans.XmlObject;

/**
 * Each method repeats a CsmDBService business method and adds RemoteException; the throws clauses
 * have to stay in step with the bean.
 */
public interface CsmDBServiceRemote extends EJBObject
{
    /**
     * 
     * @param keyType String
     * @param keyValue String
     * @return RetrieveOrderResponseDocument
     * @throws RemoteException
     * @throws SQLException
     */
    public RetrieveOrderResponseDocument migrateSubscription(String keyType, String keyValue) throws RemoteException, NamingException, SQLException;

    /**
     * 
     * @param keyType String
     * @param keyValue String
     * @return RetrieveOrderResponseDocument
     * @throws RemoteException
     * @throws SQLException
     */
    public RetrieveOrderResponseDocument retrieveSubscription(String keyType, String keyValue) throws RemoteException, NamingException, SQLException;

    /**
     * 
     * @param xmlRequestDoc
     * @return LookupVendorIDResponseDocument
     * @throws RemoteException
     * @throws NamingException
     * @throws SQLException
     * @throws ApplicationException
     */
    public LookupVendorIDResponseDocument retrieveVendorIdByContractID(XmlObject xmlRequestDoc) throws RemoteException, NamingException, SQLException, ApplicationException;

}
