/*
 * Concrete bean instance for the container: it extends the SdpDBService bean and adds per-instance
 * bookkeeping that the container reads and writes through the __WL_ accessors. Each lifecycle
 * callback wraps the inherited one. It marks this instance as current with AllowedMethodsHelper
 * and sets a method-state code for the duration of the call, then undoes both.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb.container.internal.AllowedMethodsHelper;

final public class SdpDBService_ts9tjk_Impl extends SdpDBService implements WLEnterpriseBean, SdpDBService_ts9tjk_Intf
{

    /**
     * The bookkeeping fields are plain values, and their accessors only store and return them, so
     * their meaning comes from the container code that sets them.
     */
    private boolean __WL_busy = false;
    public boolean __WL_isBusy() {
        return this.__WL_busy;
    }
    public void __WL_setBusy(boolean b) {
        this.__WL_busy = b;
    }

    private boolean __WL_isLocal = false;
    public boolean __WL_getIsLocal() {
        return this.__WL_isLocal;
    }
    public void __WL_setIsLocal(boolean b) {
        this.__WL_isLocal = b;
    }

    private Transaction __WL_bmtx;

    public Transaction __WL_getBeanManagedTransaction()
    {
        return __WL_bmtx;
    }

    public void __WL_setBeanManagedTransaction(Transaction tx)
    {
        __WL_bmtx = tx;
    }

    private EJBContext __WL_EJBContext;

    public EJBContext __WL_getEJBContext()
    {
        return __WL_EJBContext;
    }

    public void __WL_setEJBContext(EJBContext ctx) {
        __WL_EJBContext = ctx;
    }

    /**
     * Holds the code of the lifecycle callback now running; each callback below sets its own fixed
     * code and then restores the previous one.
     */
    private int __WL_method_state;
    public int __WL_getMethodState()
    {
        return __WL_method_state;
    }

    public void __WL_setMethodState(int state)
    {
        __WL_method_state = state;
    }

    private boolean __WL_needsRemove;
    public boolean __WL_needsRemove()
    {
        return __WL_needsRemove;
    }

    public void __WL_setNeedsRemove(boolean needsRemove) {
        __WL_needsRemove = needsRemove;
    }
    private java.lang.Object __WL_loadUser;
    public void __WL_setLoadUser(Object loadUser)
    {
        __WL_loadUser = loadUser;
    }

    public java.lang.Object __WL_getLoadUser()
    {
        return __WL_loadUser;
    }

    private boolean __WL_creatorOfTx;
    public void __WL_setCreatorOfTx(boolean creatorOfTx)
    {
        __WL_creatorOfTx = creatorOfTx;
    }
    public boolean __WL_isCreatorOfTx()
    {
        return __WL_creatorOfTx;
    }

    /**
     * All five callbacks follow the same order: save the old state, push this bean, set the state,
     * call the superclass, and in finally restore the state and pop. Because of this, a callback
     * that throws still leaves the state and the helper's stack as they were before the call.
     */
    public void ejbActivate()
    {
        // Saved rather than reset to zero, so that whatever state was in force before, including
        // one set by an outer call, comes back afterwards.
        int oldMethodState = __WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            __WL_method_state = 32;
            super.ejbActivate();
        } finally {
            __WL_method_state = oldMethodState;
            AllowedMethodsHelper.popBean();
        }
    }
    public void ejbPassivate()
    {
        int oldMethodState = __WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            __WL_method_state = 64;
            super.ejbPassivate();
        } finally {
            __WL_method_state = oldMethodState;
            AllowedMethodsHelper.popBean();
        }
    }
    public void ejbRemove()
    {
        int oldMethodState = __WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            __WL_method_state = 16;
            super.ejbRemove();
        } finally {
            __WL_method_state = oldMethodState;
            AllowedMethodsHelper.popBean();
        }
    }
    public void setSessionContext(SessionContext sc)
    {
        int oldMethodState = __WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            __WL_method_state = 1;
            super.setSessionContext(sc);
        } finally {
            __WL_method_state = oldMethodState;
            AllowedMethodsHelper.popBean();
        }
    }
    public void ejbCreate()
    {
        int oldMethodState = __WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            __WL_method_state = 4;
            super.ejbCreate();
        } finally {
            __WL_method_state = oldMethodState;
            AllowedMethodsHelper.popBean();
        }
    }

}
