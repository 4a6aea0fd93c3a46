/*
 * Serves the remote interface. The three business methods share one invocation pattern around a
 * bean instance, and the other EJBObject operations pass to the stateless base class with their
 * descriptor. For a business call, the arguments are wrapped in an EJBContextHandler, and
 * preInvoke returns an InvocationWrapper that holds the bean. The bean's method state is set to
 * 128 for the call and restored afterwards. postInvokeTxRetry then decides whether to run the body
 * again, and after the loop postInvokeCleanup finishes the call with whatever failure was
 * captured.
 */
package com.cydatia.sdp.ejb;

import com.cydatia.schemas.sdp.db.lookupVendorID.LookupVendorIDResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public final class CsmDBService_1ana30_EOImpl extends StatelessEJBObject implements CsmDBServiceRemote, PlatformConstants, EJBObject
{
  /**
   * There is one descriptor per operation, and each is passed to the base class so it knows which
   * method is running; this class never assigns them.
   */
  static public MethodDescriptor md_eo_retrieveVendorIdByContractID_org_apache_xmlbeans_XmlObject;
  static public MethodDescriptor md_eo_retrieveSubscription_SS;
  static public MethodDescriptor md_eo_migrateSubscription_SS;
  static public MethodDescriptor md_eo_remove;
  static public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  static public MethodDescriptor md_ejbRemove_O;
  static public MethodDescriptor md_eo_getEJBHome;
  static public MethodDescriptor md_eo_getHandle;
  static public MethodDescriptor md_eo_getPrimaryKey;
  static public MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;
  public LookupVendorIDResponseDocument retrieveVendorIdByContractID(org.apache.xmlbeans.XmlObject xmlRequestDoc)
    throws java.rmi.RemoteException, javax.naming.NamingException, java.sql.SQLException, com.accenture.common.ex.ApplicationException
  {
    // th holds the latest failure from either the bean call or the retry check. It stays null on
    // success, and postInvokeCleanup acts on it.
    Throwable th = null;
    LookupVendorIDResponseDocument rvalue = null;

    EJBContextHandler ctx = null;
    InvocationWrapper wrap = null;
    CsmDBService_1ana30_Intf bean = null;
    int oldMethodState = -1;
    boolean doTxRetry = false;
    // The context handler and the wrapper are built once, before the loop, so every retry reuses
    // the same wrapper.
    ctx = new EJBContextHandler( md_eo_retrieveVendorIdByContractID_org_apache_xmlbeans_XmlObject, new Object[] {xmlRequestDoc});
    wrap = super.preInvoke(md_eo_retrieveVendorIdByContractID_org_apache_xmlbeans_XmlObject, ctx);
    do
    {
      // The bean is fetched from the wrapper on each pass, so a retry calls whatever instance the
      // wrapper holds at that moment.
      bean = (CsmDBService_1ana30_Intf) wrap.getBean();
      // This value is remembered so the finally block can restore the state the bean had before
      // this call.
      oldMethodState = bean.__WL_getMethodState();
      try
      {
        // pushBean and popBean form a matching pair, and the finally block performs the pop even
        // when the bean throws.
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        rvalue = bean.retrieveVendorIdByContractID(xmlRequestDoc);
      }
      catch(Throwable t)
      {
        // Every Throwable, Errors included, is caught rather than thrown, so the state restore and
        // the retry decision still run.
        th = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // A true result repeats the whole body. If the retry check throws, its exception replaces
        // the bean's failure in th and the loop ends.
        doTxRetry = super.postInvokeTxRetry(wrap, th);
      }
      catch (Throwable t)
      {
        th = t;
        doTxRetry = false;
      }
    } while (doTxRetry);
    try
    {
      // Cleanup runs once, after the loop; if it returns normally, the bean's result goes back to
      // the caller, even if that result is null.
      super.postInvokeCleanup(wrap, th);
      return rvalue;
    }
    catch (Exception e)
    {
      // Exceptions this method declares are rethrown as their own types, in the order listed. Any
      // other Exception, such as a NullPointerException, becomes an UnexpectedException with that
      // exception as its cause and its stack trace in the message. An Error is not caught here and
      // propagates as is.
      if (e instanceof java.rmi.RemoteException)
         throw (java.rmi.RemoteException) e;
      if (e instanceof javax.naming.NamingException)
         throw (javax.naming.NamingException) e;
      if (e instanceof java.sql.SQLException)
         throw (java.sql.SQLException) e;
      if (e instanceof com.accenture.common.ex.ApplicationException)
         throw (com.accenture.common.ex.ApplicationException) e;
      throw new java.rmi.UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.CsmDBService.retrieveVendorIdByContractID():"+PlatformConstants.EOL+StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
   
  /**
   * Follows the same pattern as retrieveVendorIdByContractID, and both key strings are captured in
   * the context handler.
   */
  public RetrieveOrderResponseDocument retrieveSubscription(java.lang.String keyType, java.lang.String keyValue)
    throws java.rmi.RemoteException, javax.naming.NamingException, java.sql.SQLException
  {
    Throwable th = null;
    RetrieveOrderResponseDocument rvalue = null;

    EJBContextHandler ctx = null;
    InvocationWrapper wrap = null;
    CsmDBService_1ana30_Intf bean = null;
    int oldMethodState = -1;
    boolean doTxRetry = false;
    ctx = new EJBContextHandler( md_eo_retrieveSubscription_SS, new Object[] {keyType, keyValue});
    wrap = super.preInvoke(md_eo_retrieveSubscription_SS, ctx);
    do
    {
      bean = (CsmDBService_1ana30_Intf) wrap.getBean();
      oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        rvalue = bean.retrieveSubscription(keyType, keyValue);
      }
      catch(Throwable t)
      {
        th = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        doTxRetry = super.postInvokeTxRetry(wrap, th);
      }
      catch (Throwable t)
      {
        th = t;
        doTxRetry = false;
      }
    } while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrap, th);
      return rvalue;
    }
    catch (Exception e)
    {
      // ApplicationException is not in this method's list, so one raised by cleanup falls through
      // to the UnexpectedException wrapping.
      if (e instanceof java.rmi.RemoteException)
         throw (java.rmi.RemoteException) e;
      if (e instanceof javax.naming.NamingException)
         throw (javax.naming.NamingException) e;
      if (e instanceof java.sql.SQLException)
         throw (java.sql.SQLException) e;
      throw new java.rmi.UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.CsmDBService.retrieveSubscription():"+PlatformConstants.EOL+StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
   
  /**
   * Follows the same pattern again, differing only in its descriptor and the bean method it calls.
   */
  public RetrieveOrderResponseDocument migrateSubscription(java.lang.String keyType, java.lang.String keyValue)
    throws java.rmi.RemoteException, javax.naming.NamingException, java.sql.SQLException
  {
    Throwable th = null;
    RetrieveOrderResponseDocument rvalue = null;

    EJBContextHandler ctx = null;
    InvocationWrapper wrap = null;
    CsmDBService_1ana30_Intf bean = null;
    int oldMethodState = -1;
    boolean doTxRetry = false;
    ctx = new EJBContextHandler( md_eo_migrateSubscription_SS, new Object[] {keyType, keyValue});
    wrap = super.preInvoke(md_eo_migrateSubscription_SS, ctx);
    do
    {
      bean = (CsmDBService_1ana30_Intf) wrap.getBean();
      oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        rvalue = bean.migrateSubscription(keyType, keyValue);
      }
      catch(Throwable t)
      {
        th = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        doTxRetry = super.postInvokeTxRetry(wrap, th);
      }
      catch (Throwable t)
      {
        th = t;
        doTxRetry = false;
      }
    } while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrap, th);
      return rvalue;
    }
    catch (Exception e)
    {
      if (e instanceof java.rmi.RemoteException)
         throw (java.rmi.RemoteException) e;
      if (e instanceof javax.naming.NamingException)
         throw (javax.naming.NamingException) e;
      if (e instanceof java.sql.SQLException)
         throw (java.sql.SQLException) e;
      throw new java.rmi.UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.CsmDBService.migrateSubscription():"+PlatformConstants.EOL+StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
   
  /**
   * The standard EJBObject operations do no retrying or exception sorting of their own.
   */
  public void remove()
    throws javax.ejb.RemoveException, java.rmi.RemoteException
  {
      super.remove(md_eo_remove);
  }
   
  public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
      return super.getEJBHome(md_eo_getEJBHome);
  }
   
  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
  {
      return super.getHandle(md_eo_getHandle);
  }
   
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
      return super.getPrimaryKey(md_eo_getPrimaryKey);
  }
   
  public boolean isIdentical(javax.ejb.EJBObject obj)
    throws java.rmi.RemoteException
  {
      return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, obj);
  }
   
  public void operationsComplete()
  {
      super.operationsComplete();
  }
}
