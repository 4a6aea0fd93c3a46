/*
 * The bean instance the container works with. It extends CsmDBService and adds the state fields
 * and plain accessors the container calls, each of which reads or writes one field without checks.
 * Each lifecycle callback saves the current method state, sets a value specific to that callback
 * and registers this bean with AllowedMethodsHelper. It then calls the CsmDBService version. A
 * finally block restores the old state and pops the bean, so both are undone even when the
 * callback throws.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb.container.internal.AllowedMethodsHelper;

public final class CsmDBService_1ana30_Impl extends CsmDBService  implements WLEnterpriseBean, CsmDBService_1ana30_Intf
{
  /**
   * The wrappers here and in the remote object overwrite this for the length of a call and then
   * restore the saved value.
   */
  private int __WL_method_state;
  private boolean __WL_busy = false;
  private boolean __WL_isLocal = false;
  private boolean __WL_needsRemove;
  private boolean __WL_creatorOfTx;
  private EJBContext __WL_EJBContext;
  private Transaction __WL_bmtx;
  private Object __WL_loadUser;

  public boolean __WL_isBusy() { return __WL_busy; }
  public void   __WL_setBusy(boolean __b) { __WL_busy = __b; }
  public boolean __WL_getIsLocal() { return __WL_isLocal; }
  public void   __WL_setIsLocal(boolean __b) { __WL_isLocal = __b; }
  public Transaction  __WL_getBeanManagedTransaction() { return __WL_bmtx; }
  public void    __WL_setBeanManagedTransaction(Transaction __tx) { __WL_bmtx = __tx; }
  public EJBContext      __WL_getEJBContext() {  return __WL_EJBContext; }
  public void    __WL_setEJBContext(EJBContext __ctx) { __WL_EJBContext = __ctx; }
  public int     __WL_getMethodState() { return __WL_method_state; }
  public void    __WL_setMethodState(int state) { __WL_method_state = state; }
  public boolean __WL_needsRemove() { return __WL_needsRemove; }
  public void    __WL_setNeedsRemove(boolean needsRemove) { __WL_needsRemove = needsRemove; }
  public void    __WL_setLoadUser(Object loadUser) { __WL_loadUser = loadUser; }
  public Object  __WL_getLoadUser() { return __WL_loadUser; }
  public void    __WL_setCreatorOfTx(boolean creatorOfTx) { __WL_creatorOfTx = creatorOfTx;}
  public boolean __WL_isCreatorOfTx() { return __WL_creatorOfTx;}

  public void ejbActivate()
  {
    int oldState = __WL_method_state;
    try
    {
      AllowedMethodsHelper.pushBean(this);
      // Each callback uses its own value: 32 here, 64 for passivate, 16 for remove, 1 for
      // setSessionContext and 4 for ejbCreate; business calls use 128.
      __WL_method_state=32;
      super.ejbActivate();
    }
    finally
    {
      __WL_method_state=oldState;
      AllowedMethodsHelper.popBean();
    }
  }
   
  public void ejbPassivate()
  {
    int oldState = __WL_method_state;
    try
    {
      AllowedMethodsHelper.pushBean(this);
      __WL_method_state=64;
      super.ejbPassivate();
    }
    finally
    {
      __WL_method_state=oldState;
      AllowedMethodsHelper.popBean();
    }
  }
   
  public void ejbRemove()
  {
    int oldState = __WL_method_state;
    try
    {
      AllowedMethodsHelper.pushBean(this);
      __WL_method_state=16;
      super.ejbRemove();
    }
    finally
    {
      __WL_method_state=oldState;
      AllowedMethodsHelper.popBean();
    }
  }
   
  public void setSessionContext(SessionContext ctx)
  {
    int oldState = __WL_method_state;
    try
    {
      AllowedMethodsHelper.pushBean(this);
      __WL_method_state=1;
      // The context goes to the CsmDBService version; __WL_EJBContext changes only through its own
      // setter, not here.
      super.setSessionContext(ctx);
    }
    finally
    {
      __WL_method_state=oldState;
      AllowedMethodsHelper.popBean();
    }
  }
   
  public void ejbCreate()
  {
    int oldState = __WL_method_state;
    try
    {
      AllowedMethodsHelper.pushBean(this);
      __WL_method_state=4;
      // This runs the empty ejbCreate of CsmDBService, so at creation nothing happens beyond the
      // state bracketing.
      super.ejbCreate();
    }
    finally
    {
      __WL_method_state=oldState;
      AllowedMethodsHelper.popBean();
    }
  }
}
