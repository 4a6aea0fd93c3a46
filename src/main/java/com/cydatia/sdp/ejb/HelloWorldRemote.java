package com.cydatia.sdp.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for HelloWorld bean.
 */
public interface HelloWorldRemote extends EJBObject {


    /**
     * Remote callers must handle RemoteException, which the bean method itself does not declare.
     */
    public java.lang.String sayHello(java.lang.String name)
        throws RemoteException;

}
