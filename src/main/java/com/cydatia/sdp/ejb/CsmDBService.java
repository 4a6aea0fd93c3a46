/*
 * Exposes three subscription lookups as a session bean; the annotations on the class declare its
 * remote and local interfaces and homes. Each business method builds a fresh CSMSubscription,
 * passes its arguments straight through and returns that object's response document. The bean
 * therefore holds no per-call state of its own. Any NamingException, SQLException or
 * ApplicationException raised below reaches the caller unchanged. The container reaches these
 * methods through the wrapper classes in this package, which set the bean's method state around
 * each call.
 */
package com.cydatia.sdp.ejb;

import com.accenture.common.ex.ApplicationException;
import com.cydatia.schemas.sdp.db.lookupVendorID.LookupVendorIDResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;
import com.cydatia.sdp.subscription.CSMSubscription;

import java.sql.SQLException;

import javax.ejb.SessionBean;
import javax.naming.NamingException;

import org.apache.xmlbeans.XmlObject;

import weblogic.ejb.GenericSessionBean;
import weblogic.ejbgen.Constants;
import weblogic.ejbgen.FileGeneration;
import weblogic.ejbgen.JndiName;
import weblogic.ejbgen.RemoteMethod;
import weblogic.ejbgen.Session;

/**
 * Subscription Service
 */
@Session(
        ejbName = "CsmDBService"
)
@JndiName(remote = "ejb.CsmDBServiceRemoteHome", local = "ejb.CsmDBServiceLocalHome")
@FileGeneration(remoteClass = Constants.Bool.TRUE, remoteHome = Constants.Bool.TRUE, localClass = Constants.Bool.TRUE
        , localHome = Constants.Bool.TRUE)
public class CsmDBService extends GenericSessionBean implements SessionBean
{
    private static final long serialVersionUID = 1L;

    /**
     * The container calls this when it creates an instance; the bean holds nothing that needs
     * setting up at that point.
     */
    public void ejbCreate()
    {

    }

    /**
     * 
     * @param keyType String
     * @param keyValue String
     * @return RetrieveOrderResponseDocument
     * @throws NamingException
     * @throws SQLException
     */
    @RemoteMethod
    public RetrieveOrderResponseDocument migrateSubscription(String keyType, String keyValue) throws NamingException, SQLException
    {
        // Creating a new CSMSubscription for each call means no helper state carries over between
        // requests served by this instance.
        CSMSubscription csm = new CSMSubscription();
        return csm.migrateSubscription(keyType, keyValue);
    }

    /**
     * 
     * @param keyType String
     * @param keyValue String
     * @return RetrieveOrderResponseDocument
     * @throws NamingException
     * @throws SQLException
     */
    @RemoteMethod
    public RetrieveOrderResponseDocument retrieveSubscription(String keyType, String keyValue) throws NamingException, SQLException
    {
        CSMSubscription csm = new CSMSubscription();
        return csm.retrieveSubscription(keyType, keyValue);
    }

    /**
     * 
     * @param xmlRequestDoc
     * @return LookupVendorIDResponseDocument
     * @throws NamingException
     * @throws SQLException
     * @throws ApplicationException
     */
    @RemoteMethod
    public LookupVendorIDResponseDocument retrieveVendorIdByContractID(XmlObject xmlRequestDoc) throws NamingException, SQLException, ApplicationException
    {
        // The XmlObject request is handed on as is; this method does not check its content.
        CSMSubscription csm = new CSMSubscription();
        return csm.retrieveVendorIdByContractID(xmlRequestDoc);
    }

}
