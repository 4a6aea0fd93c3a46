/*
 * Declares the container lifecycle callbacks and the four business methods of KeyCodeBankService.
 * Each business method takes an XmlObject request, answers a typed response document and has
 * ApplicationException as its only checked failure.
 */
package com.cydatia.sdp.ejb;

import com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument;
import com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument;

import javax.ejb.SessionContext;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

/**
 * Methods the container and the object wrappers call on the pooled bean; the business throws
 * clauses have to match KeyCodeBankService.
 */
public interface KeyCodeBankService_4odyfu_Intf extends WLEnterpriseBean
{
  /**
   * Of these callbacks, only ejbCreate is declared in KeyCodeBankService itself; the rest reach it
   * through GenericSessionBean.
   */
  public void ejbActivate();
  public void ejbCreate();
  public void ejbPassivate();
  public void ejbRemove();
  public void setSessionContext(SessionContext ctx);

  public ReleaseKeyCodeResponseDocument releaseKeyCode(org.apache.xmlbeans.XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public ReserveKeyCodeResponseDocument reserveKeyCode(org.apache.xmlbeans.XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  public UpdateKeyCodeResponseDocument updateKeyCode(org.apache.xmlbeans.XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;

  /**
   * This uses the same request type as reserveKeyCode but matches by master item id instead of
   * SKU.
   */
  public ReserveKeyCodeResponseDocument reserveKeyCodeByMasterItemId(org.apache.xmlbeans.XmlObject xmlRequestDoc)
    throws com.accenture.common.ex.ApplicationException;
}
