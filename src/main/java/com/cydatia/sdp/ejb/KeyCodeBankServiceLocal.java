/*
 * Declares the in-process view of the key code bank service: four operations, each taking its
 * request as a generic XmlObject and returning a typed response document, with failures reported
 * as ApplicationException and never as RemoteException.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.EJBLocalObject;

public interface KeyCodeBankServiceLocal extends EJBLocalObject {
	
	public com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument releaseKeyCode(
			org.apache.xmlbeans.XmlObject releaseKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException;
	public com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument reserveKeyCode(
			org.apache.xmlbeans.XmlObject reserveKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException;
	public com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument updateKeyCode(
			org.apache.xmlbeans.XmlObject updateKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException;
	/**
	 * Returns the same response type as reserveKeyCode, so callers can read both results the same
	 * way.
	 */
	public com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument reserveKeyCodeByMasterItemId(
			org.apache.xmlbeans.XmlObject reserveKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException;
}
