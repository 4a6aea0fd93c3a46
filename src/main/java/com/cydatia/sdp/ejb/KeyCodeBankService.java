package com.cydatia.sdp.ejb;

import com.accenture.common.ex.ApplicationException;
import com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument;
import com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument;

import javax.ejb.SessionBean;

import org.apache.xmlbeans.XmlObject;

import weblogic.ejb.GenericSessionBean;
import weblogic.ejbgen.Constants;
import weblogic.ejbgen.FileGeneration;
import weblogic.ejbgen.JndiName;
import weblogic.ejbgen.LocalMethod;
import weblogic.ejbgen.RemoteMethod;
import weblogic.ejbgen.Session;

/**
 * Key code bank: reserves key codes for orders, releases and updates them.
 */
@Session(
        ejbName = "KeyCodeBankService"
)
@JndiName(remote = "ejb.KeyCodeBankServiceRemoteHome", local = "ejb.KeyCodeBankServiceLocalHome")
@FileGeneration(remoteClass = Constants.Bool.TRUE, remoteHome = Constants.Bool.TRUE, localClass = Constants.Bool.TRUE
        , localHome = Constants.Bool.TRUE)
public class KeyCodeBankService extends GenericSessionBean implements SessionBean
{
    private static final long serialVersionUID = 0x1L;

    /**
     * Nothing to set up, because every business method opens its own connection.
     */
    public void ejbCreate()
    {

    }

    @RemoteMethod
    @LocalMethod
    public ReserveKeyCodeResponseDocument reserveKeyCode(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("reserveKeyCode");
    }

    @RemoteMethod
    @LocalMethod
    public ReserveKeyCodeResponseDocument reserveKeyCodeByMasterItemId(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("reserveKeyCodeByMasterItemId");
    }

    @RemoteMethod
    @LocalMethod
    public ReleaseKeyCodeResponseDocument releaseKeyCode(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("releaseKeyCode");
    }

    @RemoteMethod
    @LocalMethod
    public UpdateKeyCodeResponseDocument updateKeyCode(XmlObject xmlRequestDoc) throws ApplicationException
    {
        throw new UnsupportedOperationException("updateKeyCode");
    }
}
