/*
 * Remote home whose create() returns the remote view carrying the three subscription methods; a
 * failure comes back as CreateException or RemoteException.
 */
package com.cydatia.sdp.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CsmDBServiceRemoteHome extends EJBHome
{
    /**
     * @return CsmDBServiceRemote
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     */
    public CsmDBServiceRemote create() throws CreateException, RemoteException;
    
}
