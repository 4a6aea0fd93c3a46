package com.cydatia.sdp.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the remote home interface of SdpDB EJB
 */
public interface SdpDBServiceRemoteHome extends EJBHome {
	/**
	 * Declares RemoteException as EJB remote interfaces require, unlike the local home.
	 */
	public SdpDBServiceRemote create() throws CreateException, RemoteException;
}
