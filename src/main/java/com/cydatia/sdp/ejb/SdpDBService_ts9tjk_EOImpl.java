/*
 * Exposes the database service as a remote EJB object: each business method wraps one call to the
 * matching method of a bean instance taken from the container and hands back that bean's result or
 * failure. Every business method follows the same order: preInvoke with its static
 * MethodDescriptor and an argument array, then a loop that fetches the bean, sets its method
 * state, calls it and asks postInvokeTxRetry whether to run again, then postInvokeCleanup before
 * returning. The only fields declared here are the static descriptors, which this class reads but
 * never assigns. Exceptions escaping cleanup are rethrown when the method declares their type and
 * otherwise wrapped in UnexpectedException with the stack trace as text.
 */
package com.cydatia.sdp.ejb;

import com.accenture.common.ex.ApplicationException;
import com.accenture.xml.sdp.bby.om.bbyOrder.BBYOrder;
import com.accenture.xml.sdp.bby.serviceResult.ServiceResult;
import com.cydatia.schemas.sdp.db.createOrder.CreateOrderResponseDocument;
import com.cydatia.schemas.sdp.db.insertVPSRecord.InsertVPSRecordResponseDocument;
import com.cydatia.schemas.sdp.db.insertVPSStatusWithVndrCode.InsertVPSStatusWithVndrCodeResponseDocument;
import com.cydatia.schemas.sdp.db.insertVndrRequestLog.InsertVndrRequestLogResponseDocument;
import com.cydatia.schemas.sdp.db.insertVndrResponseLog.InsertVndrResponseLogResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveCatalog.RetrieveCatalogOfferResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveRetryStatus.RetrieveRetryStatusResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveTemplateIDByDigitalAttr.RetrieveTemplateIDByDigitalAttrResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveTemplateIDBySKU.RetrieveTemplateIDBySKUResponseDocument;
import com.cydatia.schemas.sdp.db.updateOrder.UpdateOrderResponseDocument;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.apache.xmlbeans.XmlObject;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Remote EJB object that delegates each call to a pooled bean instance,
 * repeating the call while the container asks for a transaction retry.
 */
public final class SdpDBService_ts9tjk_EOImpl extends StatelessEJBObject
    implements SdpDBServiceRemote, PlatformConstants, EJBObject
{
  /**
   * Each descriptor is passed to preInvoke and to EJBContextHandler by exactly one method of this
   * class, and the name suffix lists that method's parameter types so overloads get separate
   * fields. None is assigned here, so each must already hold a descriptor before its method is
   * first called.
   */
  public static MethodDescriptor md_eo_createVendorRequestLog_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateVPSStatus_org_apache_xmlbeans_XmlObject;
  /**
   * Read by the two-argument updateOrder overload; the single XmlObject overload reads
   * md_eo_updateOrder_org_apache_xmlbeans_XmlObject instead.
   */
  public static MethodDescriptor md_eo_updateOrder_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrdercom_accenture_xml_sdp_bby_serviceResult_ServiceResult;
  public static MethodDescriptor md_eo_setStatusWithVendorCode_org_apache_xmlbeans_XmlObject;
  /**
   * updateOrderStatus has three overloads, and this field, md_eo_updateOrderStatus_SSS and
   * md_eo_updateOrderStatus_org_apache_xmlbeans_XmlObject each serve exactly one of them.
   */
  public static MethodDescriptor md_eo_updateOrderStatus_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrder;
  public static MethodDescriptor md_eo_createVendorResponseLog_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createVPSRequestLinkLog_org_apache_xmlbeans_XmlObject;
  /**
   * Read by the updateOrderStatus overload taking three Strings, in the order digitalOrderId,
   * upcs, vpsName.
   */
  public static MethodDescriptor md_eo_updateOrderStatus_SSS;
  public static MethodDescriptor md_eo_createSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_retrieveOrderByAttributes_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createVPSRecord_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createOrder_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateOrderStatus_org_apache_xmlbeans_XmlObject;
  /**
   * createExceptionMessage has two overloads; this one is for the XmlObject form and the field
   * near the end of this list is for the BBYOrder plus ServiceResult form.
   */
  public static MethodDescriptor md_eo_createExceptionMessage_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateOrder_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_getCanRetry_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_getTemplateIdByDigitalAttributes_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_getTemplateIdBySku_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_retrieveCatalogByDigitalAttributes_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_retrieveCatalogBySku_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createMerchantLinkTokenLog_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_retrieveOrder_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createCommsatLog_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createExceptionMessage_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrdercom_accenture_xml_sdp_bby_serviceResult_ServiceResult;
  /**
   * Passed to super.remove by remove(); unlike the business methods, removal goes through no retry
   * loop in this class.
   */
  public static MethodDescriptor md_eo_remove;
  public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public static MethodDescriptor md_ejbRemove_O;
  /**
   * This field and the three below are handed to the matching superclass call by getEJBHome,
   * getHandle, getPrimaryKey and isIdentical.
   */
  public static MethodDescriptor md_eo_getEJBHome;
  public static MethodDescriptor md_eo_getHandle;
  public static MethodDescriptor md_eo_getPrimaryKey;
  public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;

  /**
   * Calls the bean's createVendorRequestLog and returns its response document. The bean call is
   * repeated for as long as postInvokeTxRetry returns true, and the outcome then goes through
   * postInvokeCleanup, whose exceptions are either rethrown or wrapped.
   */
  public InsertVndrRequestLogResponseDocument createVendorRequestLog(XmlObject xmlObject)
    throws RemoteException
  {
    // Records the throwable from the bean call or from the retry check, and is the value handed to
    // both postInvokeTxRetry and postInvokeCleanup.
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createVendorRequestLog_org_apache_xmlbeans_XmlObject;
    // preInvoke runs once, before the loop, so every retry reuses this wrapper; the context
    // handler gets the descriptor and the arguments in declaration order, here a one-element
    // array.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    // Stays null unless the bean call returns normally; if cleanup then completes without
    // throwing, whatever is held here is returned.
    InsertVndrRequestLogResponseDocument result = null;
    boolean doTxRetry = false;
    // A do-while, so the bean is called at least once and again only when postInvokeTxRetry
    // answers true.
    do
    {
      // The bean is read from the wrapper on every pass, not once before the loop, so each retry
      // calls whatever bean the wrapper holds at that point.
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      // Saved so the finally block can restore exactly the state the bean had before this call
      // rather than a fixed value.
      int oldState = bean.__WL_getMethodState();
      try
      {
        // Pushed before the call and popped in finally, so the helper's bean stack stays balanced
        // whether the call returns or throws.
        AllowedMethodsHelper.pushBean(bean);
        // Every business method in this class sets this same literal value for the length of the
        // bean call; finally puts the saved value back.
        bean.__WL_setMethodState(128);
        result = bean.createVendorRequestLog(
          xmlObject);
      }
      catch (Throwable t)
      {
        // Catching Throwable records errors as well as exceptions here instead of letting them
        // leave the method, so the retry check and cleanup still run after a failing bean call.
        failure = t;
      }
      finally
      {
        // Restoring the state and popping the bean run in reverse of the push-then-set order
        // above.
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The container decides from the wrapper and the recorded failure whether to retry; true
        // sends control back to fetch the bean and call it again.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        // If the retry check itself throws, that throwable replaces the one from the bean and the
        // loop ends, so cleanup is told about the retry-check failure.
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      // Cleanup always receives the last recorded failure; the result is returned only if this
      // call completes without throwing.
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      // Only RemoteException is declared by this method, so any other Exception, an
      // ApplicationException included, falls through to the wrapping below. Errors are not caught
      // by this handler and leave the method unchanged.
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // Example: an IllegalStateException escaping cleanup becomes an UnexpectedException whose
      // message is this method label, then EOL from PlatformConstants, then the full stack trace
      // text, with the original kept as the cause.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVendorRequestLog():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's updateVPSStatus under the same preInvoke, retry loop and cleanup order as
   * createVendorRequestLog. Being void it keeps no result, and it declares only RemoteException,
   * so any other exception from cleanup comes back wrapped.
   */
  public void updateVPSStatus(XmlObject xmlObject) throws RemoteException {
    Throwable failure = null;

    MethodDescriptor descriptor = md_eo_updateVPSStatus_org_apache_xmlbeans_XmlObject;
    // The argument array again has one element; its order must match the parameter list because
    // the context handler receives it as the call's arguments.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    boolean doTxRetry = false;
    do
    {
      // The bean is re-read from the wrapper on each pass, as in every business method here.
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        // Same fixed state value as the other business methods; the saved oldState is restored in
        // finally.
        bean.__WL_setMethodState(128);
        bean.updateVPSStatus(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // A true answer repeats only the bean call; preInvoke is not run again.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      // Reached only when cleanup does not throw; with no return value the method simply ends.
      return;
    }
    catch (Exception e)
    {
      // An ApplicationException is not singled out here because this method does not declare it.
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateVPSStatus():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Two-argument updateOrder: passes the order and the service result through to the bean and
   * returns its update response. It declares ApplicationException, so that type is rethrown as
   * itself instead of being wrapped.
   */
  public UpdateOrderResponseDocument updateOrder(BBYOrder order, ServiceResult serviceResult)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_updateOrder_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrdercom_accenture_xml_sdp_bby_serviceResult_ServiceResult;
    // The context handler gets a two-element array with the order first and the service result
    // second, matching the parameter order.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { order, serviceResult }));
    UpdateOrderResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Both arguments are passed to the bean unchanged on every retry; nothing here rebuilds
        // them between attempts.
        result = bean.updateOrder(
          order, serviceResult);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The same failure variable is inspected on each pass of the loop.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      // RemoteException is checked first; because ApplicationException is tested separately, the
      // two are handled as distinct types here.
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // Example: an ApplicationException escaping cleanup reaches the caller as itself from this
      // method, whereas createVendorRequestLog, which does not declare it, would wrap it in
      // UnexpectedException.
      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // The label carries no parameter types, so this message reads the same as the one from the
      // single XmlObject overload of updateOrder; only the stack trace text tells them apart.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrder():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's setStatusWithVendorCode and returns the bean's response document; only
   * RemoteException is declared, so every other exception from cleanup is wrapped.
   */
  public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_setStatusWithVendorCode_org_apache_xmlbeans_XmlObject;
    // One-element argument array built from the single XmlObject parameter.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    InsertVPSStatusWithVndrCodeResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      // Saved before the state is changed, so a failing call cannot leave the bean in the
      // business-method state.
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.setStatusWithVendorCode(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Failures from the bean call are not rethrown here; they surface, if at all, through
        // postInvokeCleanup.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // Any Exception other than RemoteException ends here, wrapped with the original as its
      // cause.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.setStatusWithVendorCode():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * First updateOrderStatus overload: takes a BBYOrder and returns the bean's ServiceResult. The
   * other two overloads run the same sequence with their own descriptors and argument arrays.
   */
  public ServiceResult updateOrderStatus(BBYOrder order)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_updateOrderStatus_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrder;
    // The single BBYOrder becomes a one-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { order }));
    ServiceResult result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Dispatches to the bean's BBYOrder overload; which bean overload runs is fixed by the
        // argument's static type.
        result = bean.updateOrderStatus(order);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Retrying is decided by the container, not by the ServiceResult the bean returned.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      // A ServiceResult produced on an earlier pass stays in result unless a later pass assigns
      // over it.
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // ApplicationException is declared by this overload and so passes through unwrapped.
      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrderStatus():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's createVendorResponseLog and returns its response document, following the same
   * sequence as createVendorRequestLog and, like it, declaring only RemoteException.
   */
  public InsertVndrResponseLogResponseDocument createVendorResponseLog(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createVendorResponseLog_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    InsertVndrResponseLogResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The returned document is held until cleanup finishes; it is not handed back before
        // cleanup runs.
        result = bean.createVendorResponseLog(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The loop condition is re-evaluated after every attempt, successful or not.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // ApplicationException and all other non-remote exceptions are wrapped here because only
      // RemoteException is declared.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVendorResponseLog():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Void method that runs the bean's updateSDPRequestResponseLogs; it declares
   * ApplicationException, so cleanup exceptions of that type reach the caller unwrapped.
   */
  public void updateSDPRequestResponseLogs(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_updateSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
    // One-element argument array built from the XmlObject parameter.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // With no return value, a successful call leaves nothing to keep; only failures are
        // recorded.
        bean.updateSDPRequestResponseLogs(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry check sees the failure of the pass just finished.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // Checked after RemoteException; an exception of neither type falls through to the wrapping.
      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateSDPRequestResponseLogs():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Void method that runs the bean's createVPSRequestLinkLog through the same loop and cleanup,
   * rethrowing RemoteException and ApplicationException and wrapping anything else.
   */
  public void createVPSRequestLinkLog(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createVPSRequestLinkLog_org_apache_xmlbeans_XmlObject;
    // One-element argument array; the descriptor is this method's own field.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean call is the only step inside the try, so state and stack changes above it are
        // undone in finally even if it throws at once.
        bean.createVPSRequestLinkLog(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // True means the bean call runs again against the same wrapper.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Anything other than the two declared types is wrapped with its stack trace.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVPSRequestLinkLog():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Three-String overload of updateOrderStatus, using md_eo_updateOrderStatus_SSS and returning
   * the bean's ServiceResult.
   */
  public ServiceResult updateOrderStatus(String digitalOrderId, String upcs, String vpsName)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_updateOrderStatus_SSS;
    // The three Strings go to the context handler in parameter order: digitalOrderId, upcs,
    // vpsName; reordering them here would misalign the arguments the handler sees.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { digitalOrderId, upcs, vpsName }));
    ServiceResult result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The Strings are passed to the bean unchanged on each attempt.
        result = bean.updateOrderStatus(digitalOrderId, upcs, vpsName);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry decision is made after state restore and pop, so a retried call starts with
        // the bean's original state.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // All three updateOrderStatus overloads use this same label text, so the stack trace is the
      // only thing that tells which overload failed.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrderStatus():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Void method that runs the bean's createSDPRequestResponseLogs; it declares
   * ApplicationException, so that type is passed through unwrapped.
   */
  public void createSDPRequestResponseLogs(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Any throwable from the bean call is recorded rather than rethrown at this point.
        bean.createSDPRequestResponseLogs(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Control returns to fetch the bean again only on a true answer.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Reached for any Exception that is neither a RemoteException nor an ApplicationException.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createSDPRequestResponseLogs():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Runs the bean's retrieveOrderByAttributes and returns the XmlObject it produces, typed only as
   * the generic XmlObject rather than a specific response document.
   */
  public XmlObject retrieveOrderByAttributes(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_retrieveOrderByAttributes_org_apache_xmlbeans_XmlObject;
    // One-element argument array built from the query object.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    XmlObject result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Whatever XmlObject the bean returns, null included, is kept as is until cleanup.
        result = bean.retrieveOrderByAttributes(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // A retried pass calls the bean again with the same query object.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Non-declared exceptions are wrapped, keeping the original as the cause.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveOrderByAttributes():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's createVPSRecord and returns its insert response document; only
   * RemoteException is declared, so an ApplicationException from cleanup would be wrapped.
   */
  public InsertVPSRecordResponseDocument createVPSRecord(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createVPSRecord_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    InsertVPSRecordResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean's response document is returned unchanged once cleanup completes.
        result = bean.createVPSRecord(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Same retry check as the other business methods, using this method's wrapper.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // Wrapping covers every non-remote exception because nothing else is declared.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVPSRecord():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's createOrder and returns its create response document; ApplicationException is
   * declared and passed through unwrapped.
   */
  public CreateOrderResponseDocument createOrder(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createOrder_org_apache_xmlbeans_XmlObject;
    // One-element argument array built from the order request object.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    CreateOrderResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // If this throws, result keeps its prior value and the throwable goes to the retry check.
        result = bean.createOrder(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // When the retry check answers true the bean's createOrder runs again with the same
        // request object.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Exceptions of other types leave as UnexpectedException with the trace text in the message.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createOrder():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * XmlObject overload of updateOrderStatus, returning the bean's ServiceResult through the same
   * loop and cleanup as the other two overloads.
   */
  public ServiceResult updateOrderStatus(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_updateOrderStatus_org_apache_xmlbeans_XmlObject;
    // One-element argument array with this overload's own descriptor.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    ServiceResult result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The static type XmlObject selects the bean's XmlObject overload.
        result = bean.updateOrderStatus(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry check runs after state restore and pop, as in every business method.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Same label text as the other two updateOrderStatus overloads.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrderStatus():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Void XmlObject overload of createExceptionMessage; the BBYOrder plus ServiceResult overload
   * near the end follows the same sequence with a two-element argument array.
   */
  public void createExceptionMessage(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createExceptionMessage_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Only failures matter for this void call; they are recorded in failure.
        bean.createExceptionMessage(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry decision uses the recorded failure from this pass.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // The two createExceptionMessage overloads share this label text.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createExceptionMessage():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Single XmlObject overload of updateOrder, returning the bean's update response and passing
   * ApplicationException through unwrapped.
   */
  public UpdateOrderResponseDocument updateOrder(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_updateOrder_org_apache_xmlbeans_XmlObject;
    // One-element argument array, unlike the two-element array of the other updateOrder overload.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    UpdateOrderResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Dispatches to the bean's XmlObject overload of updateOrder.
        result = bean.updateOrder(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // True repeats the bean call with the same XmlObject.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Shares its label text with the two-argument updateOrder overload.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrder():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's getCanRetry and returns its retry status response document; this is the
   * bean's own query and is separate from the container's postInvokeTxRetry check below. Only
   * RemoteException is declared.
   */
  public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_getCanRetry_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    RetrieveRetryStatusResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean's answer is only stored here; it does not influence doTxRetry.
        result = bean.getCanRetry(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Whether the call itself is retried is decided solely by the container.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // Any non-remote exception is wrapped with its stack trace.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.getCanRetry():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's getTemplateIdByDigitalAttributes and returns its response document; only
   * RemoteException is declared.
   */
  public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_getTemplateIdByDigitalAttributes_org_apache_xmlbeans_XmlObject;
    // One-element argument array built from the attribute query.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    RetrieveTemplateIDByDigitalAttrResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The response document is held until cleanup completes.
        result = bean.getTemplateIdByDigitalAttributes(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Same container retry check as the other business methods.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // ApplicationException is wrapped here because this method does not declare it.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.getTemplateIdByDigitalAttributes():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's getTemplateIdBySku and returns its response document; only RemoteException is
   * declared.
   */
  public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_getTemplateIdBySku_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    RetrieveTemplateIDBySKUResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The query object is passed to the bean unchanged on every attempt.
        result = bean.getTemplateIdBySku(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // True sends control back to fetch the bean and call it again.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // All non-remote exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.getTemplateIdBySku():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's retrieveCatalogByDigitalAttributes and returns a catalog offer document, the
   * same response type retrieveCatalogBySku returns; ApplicationException is declared and passed
   * through.
   */
  public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_retrieveCatalogByDigitalAttributes_org_apache_xmlbeans_XmlObject;
    // One-element argument array with this method's own descriptor.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    RetrieveCatalogOfferResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The catalog document is held until cleanup finishes.
        result = bean.retrieveCatalogByDigitalAttributes(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry check sees the failure from this pass.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Only exceptions of neither declared type reach this wrapping.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveCatalogByDigitalAttributes():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Calls the bean's retrieveCatalogBySku and returns a catalog offer document; like the
   * digital-attribute lookup above it declares ApplicationException.
   */
  public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_retrieveCatalogBySku_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    RetrieveCatalogOfferResponseDocument result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Dispatches to the bean's SKU lookup with the unchanged query object.
        result = bean.retrieveCatalogBySku(
          xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Same container retry check as the other business methods.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Non-declared exceptions are wrapped with the original kept as the cause.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveCatalogBySku():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Void method that runs the bean's createMerchantLinkTokenLog; only RemoteException is declared,
   * so any ApplicationException from cleanup is wrapped.
   */
  public void createMerchantLinkTokenLog(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createMerchantLinkTokenLog_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Failures are recorded instead of rethrown here.
        bean.createMerchantLinkTokenLog(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // A true answer runs the bean call again.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // Anything but a RemoteException ends up wrapped here.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createMerchantLinkTokenLog():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Runs the bean's retrieveOrder and returns the XmlObject it produces, rethrowing
   * RemoteException and ApplicationException from cleanup.
   */
  public XmlObject retrieveOrder(XmlObject xmlObject)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_retrieveOrder_org_apache_xmlbeans_XmlObject;
    // One-element argument array built from the order query.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    XmlObject result = null;
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The returned XmlObject is kept unchanged until cleanup completes.
        result = bean.retrieveOrder(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry check runs once per pass, after the bean's state is restored.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Other exception types are wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveOrder():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Void method that runs the bean's createCommsatLog; only RemoteException is declared.
   */
  public void createCommsatLog(XmlObject xmlObject)
    throws RemoteException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createCommsatLog_org_apache_xmlbeans_XmlObject;
    // One-element argument array for the context handler.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { xmlObject }));
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Only a failure from this call is recorded, since nothing is returned.
        bean.createCommsatLog(xmlObject);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // True repeats the bean call with the same argument.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      // ApplicationException is wrapped here because this method does not declare it.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createCommsatLog():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Two-argument overload of createExceptionMessage taking the order and a service result; void,
   * and passes ApplicationException through unwrapped.
   */
  public void createExceptionMessage(BBYOrder order, ServiceResult serviceResult)
    throws RemoteException, ApplicationException
  {
    Throwable failure = null;
    MethodDescriptor descriptor = md_eo_createExceptionMessage_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrdercom_accenture_xml_sdp_bby_serviceResult_ServiceResult;
    // Two-element argument array, order first and service result second, matching the parameter
    // order.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { order, serviceResult }));
    boolean doTxRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Both arguments go to the bean unchanged on every attempt.
        bean.createExceptionMessage(order, serviceResult);
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry check sees the failure from this pass.
        doTxRetry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable t)
      {
        failure = t;
        doTxRetry = false;
      }
    }
    while (doTxRetry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception e)
    {
      if (e instanceof RemoteException) {
        throw (RemoteException)e;
      }

      if (e instanceof ApplicationException) {
        throw (ApplicationException)e;
      }

      // Shares its label text with the XmlObject overload of createExceptionMessage.
      throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createExceptionMessage():" + 
        EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Removal is forwarded straight to the superclass with md_eo_remove, with no retry loop and no
   * exception mapping here.
   */
  public void remove()
    throws RemoveException, RemoteException
  {
    super.remove(md_eo_remove);
  }

  /**
   * Forwards to the superclass with md_eo_getEJBHome and returns its home object unchanged.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    return super.getEJBHome(md_eo_getEJBHome);
  }

  /**
   * Forwards to the superclass with md_eo_getHandle.
   */
  public Handle getHandle()
    throws RemoteException
  {
    return super.getHandle(md_eo_getHandle);
  }

  /**
   * Forwards to the superclass with md_eo_getPrimaryKey and returns whatever it yields.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    return super.getPrimaryKey(md_eo_getPrimaryKey);
  }

  /**
   * The parameter is written as javax.ejb.EJBObject in full because the simple name EJBObject is
   * imported from weblogic.ejb; the comparison itself is done by the superclass.
   */
  public boolean isIdentical(javax.ejb.EJBObject other)
    throws RemoteException
  {
    return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, other);
  }

  /**
   * Forwards to the superclass with no descriptor and declares no checked exceptions.
   */
  public void operationsComplete()
  {
    super.operationsComplete();
  }
}
