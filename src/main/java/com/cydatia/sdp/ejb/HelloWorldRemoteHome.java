package com.cydatia.sdp.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for HelloWorld bean.
 */
public interface HelloWorldRemoteHome extends EJBHome {

    /**
     * Returns the remote view; this home is bound under ejb.HelloWorldRemoteHome by the bean's JndiName.
     */
    public com.cydatia.sdp.ejb.HelloWorldRemote create()
        throws CreateException, RemoteException;
    

}
