/*
 * Lets remote clients obtain a KeyCodeBankServiceRemote via create, which can also fail with
 * RemoteException.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface of KeyCodeBankService.
 */
public interface KeyCodeBankServiceRemoteHome extends EJBHome {

  public KeyCodeBankServiceRemote create()
    throws CreateException, java.rmi.RemoteException;
}
