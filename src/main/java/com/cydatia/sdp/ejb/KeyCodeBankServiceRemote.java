/*
 * Declares the remote view of the key code bank service, with the same four operations as the
 * local interface, each taking an XmlObject request and returning a typed response document.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.EJBObject;

public interface KeyCodeBankServiceRemote extends EJBObject {
	
	/**
	 * Every method also declares RemoteException, so callers must handle transport failures
	 * separately from ApplicationException.
	 */
	public com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument releaseKeyCode(
			org.apache.xmlbeans.XmlObject releaseKeyCodeRequestDocument) throws java.rmi.RemoteException, com.accenture.common.ex.ApplicationException;
	public com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument reserveKeyCode(
			org.apache.xmlbeans.XmlObject reserveKeyCodeRequestDocument) throws java.rmi.RemoteException, com.accenture.common.ex.ApplicationException;
	public com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument updateKeyCode(
			org.apache.xmlbeans.XmlObject updateKeyCodeRequestDocument) throws java.rmi.RemoteException, com.accenture.common.ex.ApplicationException;
	public com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument reserveKeyCodeByMasterItemId(
			org.apache.xmlbeans.XmlObject reserveKeyCodeRequestDocument) throws java.rmi.RemoteException, com.accenture.common.ex.ApplicationException;
}
