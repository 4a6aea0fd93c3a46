/*
 * Lets co-located clients obtain a KeyCodeBankServiceLocal through its single no-argument create
 * method.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface of KeyCodeBankService.
 */
public interface KeyCodeBankServiceLocalHome extends EJBLocalHome {

  public KeyCodeBankServiceLocal create()
    throws CreateException;
}
