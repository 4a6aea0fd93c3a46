package com.cydatia.sdp.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface of SdpDB EJB
 */
public interface SdpDBServiceLocalHome extends EJBLocalHome {
	/**
	 * Returns a local bean reference; unlike the remote home, it declares no RemoteException.
	 */
	public SdpDBServiceLocal create() throws CreateException;
}
