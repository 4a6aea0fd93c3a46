/*
 * Container-facing subclass of HelloWorld. It keeps per-instance bookkeeping that the container
 * reads and writes through plain accessor pairs. Each lifecycle callback saves the method state,
 * pushes this bean on AllowedMethodsHelper, sets a fixed value, calls the superclass, and restores
 * the state and pops in finally. The values are 1 for setSessionContext, 4 for ejbCreate, 16 for
 * ejbRemove, 32 for ejbActivate and 64 for ejbPassivate. sayHello is not overridden; the client
 * objects set 128 around it themselves.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb.container.internal.AllowedMethodsHelper;

/**
 * WebLogic Ancillary Class for EJB HelloWorld
 */
public final class HelloWorld_henz7k_Impl extends com.cydatia.sdp.ejb.HelloWorld
    implements WLEnterpriseBean, com.cydatia.sdp.ejb.HelloWorld_henz7k_Intf {

    /**
     * With no initializer this starts at 0. The callbacks and client objects only change it
     * temporarily and always put it back.
     */
    private int __WL_method_state;
    /**
     * This and the fields below have no logic of their own; the accessor pairs that follow are
     * their only readers and writers here.
     */
    private boolean __WL_busy = false;
	private boolean __WL_isLocal = false;

    private EJBContext __WL_EJBContext;
	private Transaction __WL_bmtx;

	private Object __WL_loadUser;
	private boolean __WL_creatorOfTx;
	private boolean __WL_needsRemove;

    public boolean __WL_isBusy() { return __WL_busy; }
    public void __WL_setBusy(boolean b) { __WL_busy = b; }

	public boolean __WL_getIsLocal() { return __WL_isLocal; }
	public void __WL_setIsLocal(boolean b) { __WL_isLocal = b; }

	public Transaction __WL_getBeanManagedTransaction() { return __WL_bmtx; }
	public void __WL_setBeanManagedTransaction(Transaction t) { __WL_bmtx = t; }
    
    public EJBContext __WL_getEJBContext() { return __WL_EJBContext; }
    public void __WL_setEJBContext(EJBContext ctx) { __WL_EJBContext=ctx; }
	@Override
	public int  __WL_getMethodState() { return __WL_method_state; }
	@Override
	public void __WL_setMethodState(int s) { __WL_method_state = s; }

	public boolean __WL_needsRemove() { return __WL_needsRemove; }
	public void __WL_setNeedsRemove(boolean b) { __WL_needsRemove = b; }

	public void __WL_setLoadUser(Object u){__WL_loadUser = u;}
	public Object __WL_getLoadUser(){return __WL_loadUser;}

	public void __WL_setCreatorOfTx(boolean b){__WL_creatorOfTx = b;}
	public boolean __WL_isCreatorOfTx(){return __WL_creatorOfTx;}



     @Override
     public  void ejbActivate() {
      // The state is captured before pushBean so the finally block restores the exact earlier
      // value, even when a callback runs while another state is in force.
      int state = __WL_method_state;
      try {
       AllowedMethodsHelper.pushBean(this);
       __WL_method_state = 32;
       // HelloWorld does not define ejbActivate, so this calls the GenericSessionBean version.
       super.ejbActivate();
      } finally {
       __WL_method_state = state;
       AllowedMethodsHelper.popBean();
      }
     }
  

     @Override
     public  void ejbPassivate() {
      int state = __WL_method_state;
      try {
       AllowedMethodsHelper.pushBean(this);
       __WL_method_state = 64;
       super.ejbPassivate();
      } finally {
       // Restore and pop happen in finally, so an exception from the callback cannot leave state
       // 64 or the pushed bean behind.
       __WL_method_state = state;
       AllowedMethodsHelper.popBean();
      }
     }
  

     @Override
     public  void ejbRemove() {
      int state = __WL_method_state;
      try {
       AllowedMethodsHelper.pushBean(this);
       __WL_method_state = 16;
       super.ejbRemove();
      } finally {
       __WL_method_state = state;
       AllowedMethodsHelper.popBean();
      }
     }
  

     @Override
     public  void setSessionContext(SessionContext ctx) {
      int state = __WL_method_state;
      try {
       AllowedMethodsHelper.pushBean(this);
       __WL_method_state = 1;
       // The context goes to the superclass unchanged. Only the method state differs while it
       // runs.
       super.setSessionContext(ctx);
      } finally {
       __WL_method_state = state;
       AllowedMethodsHelper.popBean();
      }
     }
  

     @Override
     public  void ejbCreate() {
      int state = __WL_method_state;
      try {
       AllowedMethodsHelper.pushBean(this);
       __WL_method_state = 4;
       // HelloWorld's ejbCreate is empty, so this wrapper only affects the state and the helper
       // stack.
       super.ejbCreate();
      } finally {
       __WL_method_state = state;
       AllowedMethodsHelper.popBean();
      }
     }
  

  
}
