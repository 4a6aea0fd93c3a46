/*
 * Forwards local calls to a stateless session bean whose operations take and return XMLBeans
 * documents, BBYOrder and ServiceResult objects, or plain strings. Each business method runs the
 * same steps. It builds a context handler from its static method descriptor and the arguments,
 * then calls preInvoke to get an invocation wrapper. Inside a loop it fetches the bean from that
 * wrapper, sets a method state for the call, delegates, restores the state, and asks
 * postInvokeTxRetry whether to run again. After the loop, postInvokeCleanup settles the outcome,
 * and any throwable it raises is passed on as EJBException, passed on as ApplicationException
 * where declared, or wrapped in a new EJBException. The EJBLocalObject housekeeping methods hand
 * their descriptor straight to the superclass, and Java serialization of this object is refused.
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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

import org.apache.xmlbeans.XmlObject;

import weblogic.ejb.EJBLocalObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBLocalObject;
import weblogic.ejb20.interfaces.LocalHandle;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Implements the local business interface by forwarding each call to a bean of type
 * SdpDBService_ts9tjk_Intf taken from the per-call wrapper. It declares no instance fields, so the
 * state of a call lives only in that method's locals, the wrapper and the superclass.
 */
public final class SdpDBService_ts9tjk_ELOImpl
  extends StatelessEJBLocalObject
  implements SdpDBServiceLocal, PlatformConstants, Serializable, EJBLocalObject
{
  /**
   * One descriptor per exposed method, named after the method plus its parameter types so that
   * overloads get separate entries. For example, the XmlObject createExceptionMessage uses the
   * descriptor ending in XmlObject, while the BBYOrder and ServiceResult overload uses the one
   * ending in those two class names. This class only reads these public, non-final statics, so
   * their values come from outside it and are read afresh on every call.
   */
  public static MethodDescriptor md_eo_createVendorRequestLog_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateVPSStatus_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateOrder_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrdercom_accenture_xml_sdp_bby_serviceResult_ServiceResult;
  public static MethodDescriptor md_eo_setStatusWithVendorCode_org_apache_xmlbeans_XmlObject;
  /**
   * Used by the updateOrderStatus overload that takes a BBYOrder; the two other updateOrderStatus
   * overloads use the descriptors for three Strings and for an XmlObject.
   */
  public static MethodDescriptor md_eo_updateOrderStatus_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrder;
  public static MethodDescriptor md_eo_createVendorResponseLog_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createVPSRequestLinkLog_org_apache_xmlbeans_XmlObject;
  /**
   * Descriptor for the three-String updateOrderStatus overload, used exactly as named.
   */
  public static MethodDescriptor md_eo_updateOrderStatus_SSS;
  public static MethodDescriptor md_eo_createSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_retrieveOrderByAttributes_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createVPSRecord_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_createOrder_org_apache_xmlbeans_XmlObject;
  public static MethodDescriptor md_eo_updateOrderStatus_org_apache_xmlbeans_XmlObject;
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
   * These five descriptors serve the EJBLocalObject housekeeping methods. Those methods hand them
   * straight to superclass helpers instead of running the preInvoke and retry loop.
   */
  public static MethodDescriptor md_eo_remove;
  public static MethodDescriptor md_eo_getEJBLocalHome;
  public static MethodDescriptor md_eo_getLocalHandle;
  public static MethodDescriptor md_eo_getPrimaryKey;
  public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBLocalObject;
  
  /**
   * Runs the shared invocation sequence for createVendorRequestLog and returns what the bean
   * returned. With no throws clause, any failure from cleanup that is not an EJBException reaches
   * the caller wrapped in a new EJBException, and that includes a checked ApplicationException.
   */
  public InsertVndrRequestLogResponseDocument createVendorRequestLog(XmlObject vndrRequestLogDoc)
  {
    // Holds the most recent failure, set either by the bean call or by postInvokeTxRetry, and
    // handed to both post-invoke steps so they can act on it.
    Throwable t = null;
    MethodDescriptor md = md_eo_createVendorRequestLog_org_apache_xmlbeans_XmlObject;
    // The arguments are packed into the context handler in declaration order, and the handler goes
    // to preInvoke together with the descriptor.
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { vndrRequestLogDoc });
    // preInvoke runs once per client call, before the loop, so every retry pass reuses the same
    // wrapper.
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    InsertVndrRequestLogResponseDocument retVal = null;
    // Starts false; only a true result from postInvokeTxRetry makes the do-while run the bean call
    // again.
    boolean txRetry = false;
    do
    {
      // The bean is fetched from the wrapper inside the loop rather than once before it, so each
      // pass uses whatever instance the wrapper holds at that moment.
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      // Captured before the try so the finally block can put it back even when the business call
      // throws.
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        // Marks this bean as current before the call. The finally block restores the state first
        // and then pops, the reverse order, so the push and the pop stay paired on every path.
        AllowedMethodsHelper.pushBean(bean);
        // The method state is replaced only for the duration of the business call; every business
        // method in this class sets this same value.
        bean.__WL_setMethodState(128);
        
        // The bean's return value is kept in retVal and returned only after cleanup completes
        // normally.
        retVal = bean.createVendorRequestLog(vndrRequestLogDoc);
      }
      catch (Throwable t1)
      {
        // Catching Throwable means errors and runtime exceptions cannot skip the post-invoke
        // steps. The failure is stored for later and not rethrown here.
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // Passes the wrapper and the failure to the superclass, which decides whether to repeat
        // the bean call. The loop repeats only while this returns true.
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        // If the retry check itself throws, its throwable replaces the bean's failure and the loop
        // ends, so cleanup sees the newer throwable.
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      // Cleanup runs once after the loop with the final failure. The bean's exception is never
      // rethrown directly: it reaches the caller only if postInvokeCleanup throws it.
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      // An EJBException from cleanup is rethrown unchanged, so container-level failures keep their
      // type.
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      // Any other throwable becomes a new EJBException whose message names the method and then
      // embeds the original message and stack trace as text separated by the platform line
      // separator. The original is not attached as a cause, so callers can read it only from the
      // message.
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVendorRequestLog():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Same sequence as createVendorRequestLog but void: there is no retVal, and a normal cleanup
   * just returns. It declares no checked exception, so anything other than EJBException comes back
   * wrapped.
   */
  public void updateVPSStatus(XmlObject vpsStatusDoc)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_updateVPSStatus_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { vpsStatusDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // With no return value, only the shared failure variable links one retry pass to the next.
        bean.updateVPSStatus(vpsStatusDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      // Reaching the return means cleanup accepted the outcome; the caller receives no status
      // value from a void call.
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateVPSStatus():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Passes an order and a result object to the bean's two-argument updateOrder. It is bound to its
   * own descriptor, separate from the XmlObject overload, so the container treats the two
   * overloads as distinct methods.
   */
  public UpdateOrderResponseDocument updateOrder(BBYOrder order, ServiceResult result)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_updateOrder_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrdercom_accenture_xml_sdp_bby_serviceResult_ServiceResult;
    // The array holds order first and result second, matching the bean method's parameter order.
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { order, result });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    UpdateOrderResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Both references are handed to the bean as received, whether or not they are null; the
        // bean decides how to treat null.
        retVal = bean.updateOrder(order, result);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      // Checked after EJBException. Because this method declares ApplicationException, that
      // checked exception reaches the caller with its own type instead of being wrapped.
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrder():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Returns the bean's response document for the status-with-vendor-code call. It declares no
   * checked exception, so any failure from cleanup other than EJBException arrives as a new
   * EJBException carrying the text of the original.
   */
  public InsertVPSStatusWithVndrCodeResponseDocument setStatusWithVendorCode(XmlObject vpsStatusWithVendorCodeDoc)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_setStatusWithVendorCode_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { vpsStatusWithVendorCodeDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    InsertVPSStatusWithVndrCodeResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The document is forwarded as an untyped XmlObject; this class does not check its schema
        // type, so a mismatched document surfaces only as a failure from the bean.
        retVal = bean.setStatusWithVendorCode(vpsStatusWithVendorCodeDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.setStatusWithVendorCode():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * One of three updateOrderStatus overloads, each bound to its own descriptor. This one takes a
   * BBYOrder, returns the bean's ServiceResult, and lets ApplicationException through unwrapped.
   */
  public ServiceResult updateOrderStatus(BBYOrder order)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_updateOrderStatus_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrder;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { order });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    ServiceResult retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The single order argument is forwarded unchanged, and whatever ServiceResult the bean
        // builds is held until cleanup succeeds.
        retVal = bean.updateOrderStatus(order);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      // All three updateOrderStatus overloads build the same message prefix, so the embedded stack
      // trace text is what shows which overload failed.
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrderStatus():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Returns the bean's response document for the vendor response log. There is no throws clause,
   * so a checked failure raised by cleanup arrives wrapped in EJBException rather than as itself.
   */
  public InsertVndrResponseLogResponseDocument createVendorResponseLog(XmlObject vndrResponseLogDoc)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createVendorResponseLog_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { vndrResponseLogDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    InsertVndrResponseLogResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The response-log document goes to the bean as an untyped XmlObject, just as the
        // request-log call passes its document.
        retVal = bean.createVendorResponseLog(vndrResponseLogDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVendorResponseLog():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Void call that declares ApplicationException. A failure from cleanup comes back either as that
   * checked type or as an EJBException.
   */
  public void updateSDPRequestResponseLogs(XmlObject sdpRequestResponse)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_updateSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { sdpRequestResponse });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Forwards the combined request and response document. No result is returned, so success
        // is signalled only by the absence of an exception.
        bean.updateSDPRequestResponseLogs(sdpRequestResponse);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateSDPRequestResponseLogs():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Void call with the same exception rules as updateSDPRequestResponseLogs, bound to its own
   * descriptor.
   */
  public void createVPSRequestLinkLog(XmlObject vpsRequestLinkLogDoc)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createVPSRequestLinkLog_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { vpsRequestLinkLogDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The link-log document is forwarded unchanged; nothing from the bean is returned to the
        // caller.
        bean.createVPSRequestLinkLog(vpsRequestLinkLogDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVPSRequestLinkLog():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Overload that takes three strings instead of a document or order object. Like the other two
   * overloads, it returns the bean's ServiceResult and lets ApplicationException through.
   */
  public ServiceResult updateOrderStatus(String digitalOrderId, String upcs, String vpsName)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_updateOrderStatus_SSS;
    // Strings go into the array in the order digitalOrderId, upcs, vpsName, and null values are
    // stored as they are.
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { digitalOrderId, upcs, vpsName });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    ServiceResult retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The call reaches the bean's three-String overload because the compiler selects it from
        // the static argument types.
        retVal = bean.updateOrderStatus(digitalOrderId, upcs, vpsName);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrderStatus():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Counterpart of updateSDPRequestResponseLogs with the same argument type and the same exception
   * rules, but tied to a different descriptor and bean method.
   */
  public void createSDPRequestResponseLogs(XmlObject sdpRequestResponse)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createSDPRequestResponseLogs_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { sdpRequestResponse });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Void forward; the XmlObject is passed unchanged to the bean's create method.
        bean.createSDPRequestResponseLogs(sdpRequestResponse);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createSDPRequestResponseLogs():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * This returns a plain XmlObject; a failed call throws instead of returning. ApplicationException
   * passes through unwrapped.
   */
  public XmlObject retrieveOrderByAttributes(XmlObject bbyOrderAttributeList)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_retrieveOrderByAttributes_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { bbyOrderAttributeList });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    // The declared type is plain XmlObject, so callers get no schema-specific type from this
    // method and must test the document's type themselves.
    XmlObject retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The attribute-list document is handed to the bean, and its result is kept for return
        // after cleanup.
        retVal = bean.retrieveOrderByAttributes(bbyOrderAttributeList);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveOrderByAttributes():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Returns the bean's insert response document. With no throws clause, non-EJB failures from
   * cleanup are wrapped.
   */
  public InsertVPSRecordResponseDocument createVPSRecord(XmlObject vpsRecordDoc)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createVPSRecord_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { vpsRecordDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    InsertVPSRecordResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Each retry pass overwrites retVal with that pass's result.
        retVal = bean.createVPSRecord(vpsRecordDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createVPSRecord():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Returns the bean's create-order response document and lets ApplicationException through
   * unwrapped.
   */
  public CreateOrderResponseDocument createOrder(XmlObject createOrderDoc)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createOrder_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { createOrderDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    CreateOrderResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The create-order document is forwarded unchanged. Any repeat of this call comes only
        // from postInvokeTxRetry, not from this method.
        retVal = bean.createOrder(createOrderDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createOrder():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * The XmlObject overload of updateOrderStatus. It shares the return type and exception rules of
   * the BBYOrder and three-String forms but uses its own descriptor.
   */
  public ServiceResult updateOrderStatus(XmlObject serviceResultDoc)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_updateOrderStatus_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { serviceResultDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    ServiceResult retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Resolves to the bean's XmlObject overload because of the argument's static type.
        retVal = bean.updateOrderStatus(serviceResultDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrderStatus():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Void XmlObject overload of createExceptionMessage; the BBYOrder and ServiceResult overload
   * further down uses a different descriptor.
   */
  public void createExceptionMessage(XmlObject serviceResultDoc)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createExceptionMessage_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { serviceResultDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The document is forwarded as is, and the bean alone decides what gets recorded from it.
        bean.createExceptionMessage(serviceResultDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createExceptionMessage():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * XmlObject overload of updateOrder, returning the same response document type as the
   * two-argument form but bound to its own descriptor.
   */
  public UpdateOrderResponseDocument updateOrder(XmlObject updateOrderDoc)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_updateOrder_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { updateOrderDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    UpdateOrderResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Picks the bean's single-argument updateOrder; the BBYOrder and ServiceResult variant is
        // not involved.
        retVal = bean.updateOrder(updateOrderDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.updateOrder():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Forwards a business query to the bean and returns its retry-status response document. It has
   * nothing to do with the txRetry loop wrapped around it, which follows only postInvokeTxRetry.
   */
  public RetrieveRetryStatusResponseDocument getCanRetry(XmlObject retrieveRetryStatus)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_getCanRetry_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { retrieveRetryStatus });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    RetrieveRetryStatusResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The bean's answer is returned as it is; this class does not read it and it does not
        // affect whether the loop repeats.
        retVal = bean.getCanRetry(retrieveRetryStatus);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.getCanRetry():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Returns the bean's template-id lookup response for a digital-attributes query. It declares no
   * checked exception, so non-EJB failures are wrapped.
   */
  public RetrieveTemplateIDByDigitalAttrResponseDocument getTemplateIdByDigitalAttributes(XmlObject retrieveTemplateIDByDigitalAttr)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_getTemplateIdByDigitalAttributes_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { retrieveTemplateIDByDigitalAttr });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    RetrieveTemplateIDByDigitalAttrResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        retVal = bean.getTemplateIdByDigitalAttributes(retrieveTemplateIDByDigitalAttr);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.getTemplateIdByDigitalAttributes():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Same shape as getTemplateIdByDigitalAttributes but keyed by SKU, with its own descriptor and
   * the same exception rules.
   */
  public RetrieveTemplateIDBySKUResponseDocument getTemplateIdBySku(XmlObject retrieveTemplateIDBySKU)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_getTemplateIdBySku_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { retrieveTemplateIDBySKU });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    RetrieveTemplateIDBySKUResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The SKU query document goes to the bean unchanged.
        retVal = bean.getTemplateIdBySku(retrieveTemplateIDBySKU);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.getTemplateIdBySku():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Returns a catalog offer response document for a digital-attributes request. It shares its
   * response type with retrieveCatalogBySku and lets ApplicationException through.
   */
  public RetrieveCatalogOfferResponseDocument retrieveCatalogByDigitalAttributes(XmlObject retrieveCatalogOfferRequest)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_retrieveCatalogByDigitalAttributes_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { retrieveCatalogOfferRequest });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    RetrieveCatalogOfferResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Both catalog lookups accept the same request variable name but reach different bean
        // methods.
        retVal = bean.retrieveCatalogByDigitalAttributes(retrieveCatalogOfferRequest);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveCatalogByDigitalAttributes():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * SKU-keyed twin of retrieveCatalogByDigitalAttributes, with the same response type and
   * exception rules.
   */
  public RetrieveCatalogOfferResponseDocument retrieveCatalogBySku(XmlObject retrieveCatalogOfferRequest)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_retrieveCatalogBySku_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { retrieveCatalogOfferRequest });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    RetrieveCatalogOfferResponseDocument retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        retVal = bean.retrieveCatalogBySku(retrieveCatalogOfferRequest);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveCatalogBySku():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Void call with no throws clause; any failure from cleanup other than EJBException reaches the
   * caller as a new EJBException.
   */
  public void createMerchantLinkTokenLog(XmlObject merchantLinkRequest)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createMerchantLinkTokenLog_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { merchantLinkRequest });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // The merchant link request is forwarded unchanged, and no result comes back.
        bean.createMerchantLinkTokenLog(merchantLinkRequest);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createMerchantLinkTokenLog():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * This returns a plain XmlObject; a failed call throws instead of returning. ApplicationException
   * passes through.
   */
  public XmlObject retrieveOrder(XmlObject retrieveOrderDoc)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_retrieveOrder_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { retrieveOrderDoc });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    // As with retrieveOrderByAttributes, the result is typed only as XmlObject.
    XmlObject retVal = null;
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Forwards the retrieve document and keeps the bean's result for return after cleanup.
        retVal = bean.retrieveOrder(retrieveOrderDoc);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return retVal;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.retrieveOrder():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Void log call with no throws clause, so all non-EJB failures are wrapped in EJBException.
   */
  public void createCommsatLog(XmlObject commSatRequest)
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createCommsatLog_org_apache_xmlbeans_XmlObject;
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { commSatRequest });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        // Forwards the request document as an untyped XmlObject.
        bean.createCommsatLog(commSatRequest);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createCommsatLog():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Two-argument overload of createExceptionMessage, tied to the descriptor whose name ends in the
   * BBYOrder and ServiceResult class names.
   */
  public void createExceptionMessage(BBYOrder order, ServiceResult result)
    throws ApplicationException
  {
    Throwable t = null;
    MethodDescriptor md = md_eo_createExceptionMessage_com_accenture_xml_sdp_bby_om_bbyOrder_BBYOrdercom_accenture_xml_sdp_bby_serviceResult_ServiceResult;
    // Order first, then result, matching the bean method's parameters.
    EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { order, result });
    InvocationWrapper wrapper = super.preInvoke(md, ctx);
    boolean txRetry = false;
    do
    {
      SdpDBService_ts9tjk_Intf bean = (SdpDBService_ts9tjk_Intf)wrapper.getBean();
      int oldMethodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        
        bean.createExceptionMessage(order, result);
      }
      catch (Throwable t1)
      {
        t = t1;
      }
      finally
      {
        bean.__WL_setMethodState(oldMethodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        txRetry = super.postInvokeTxRetry(wrapper, t);
      }
      catch (Throwable t1)
      {
        t = t1;
        txRetry = false;
      }
    } while (txRetry);
    try
    {
      super.postInvokeCleanup(wrapper, t);
      return;
    }
    catch (Throwable t2)
    {
      if (t2 instanceof EJBException) {
        throw (EJBException)t2;
      }
      if (t2 instanceof ApplicationException) {
        throw (ApplicationException)t2;
      }
      throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.SdpDBService.createExceptionMessage():" + PlatformConstants.EOL + t2
        .getMessage() + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t2));
    }
  }
  
  /**
   * Removal goes straight to the superclass with its descriptor, skipping the preInvoke and retry
   * loop, and may throw RemoveException.
   */
  public void remove()
    throws RemoveException
  {
    super.remove(md_eo_remove);
  }
  
  /**
   * Delegates to the superclass with the matching descriptor; no context handler or wrapper is
   * built for this call.
   */
  public EJBLocalHome getEJBLocalHome()
    throws EJBException
  {
    return super.getEJBLocalHome(md_eo_getEJBLocalHome);
  }
  
  /**
   * Returns whatever LocalHandle the superclass produces for this object.
   */
  public LocalHandle getLocalHandle()
    throws EJBException
  {
    return super.getLocalHandle(md_eo_getLocalHandle);
  }
  
  /**
   * Answers from the superclass alone; this class adds nothing to the lookup.
   */
  public Object getPrimaryKey()
    throws EJBException
  {
    return super.getPrimaryKey(md_eo_getPrimaryKey);
  }
  
  /**
   * Identity comparison is left to the superclass, which receives the other local object together
   * with this method's descriptor.
   */
  public boolean isIdentical(javax.ejb.EJBLocalObject ejbLocalObject)
    throws EJBException
  {
    return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBLocalObject, ejbLocalObject);
  }
  
  /**
   * Serialization hook that always throws EJBException, so writing this object to an
   * ObjectOutputStream fails before any state is written.
   */
  private void writeObject(ObjectOutputStream os)
    throws IOException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
  
  /**
   * Mirror of writeObject: reading this object from an ObjectInputStream always fails with
   * EJBException.
   */
  private void readObject(ObjectInputStream os)
    throws IOException, ClassNotFoundException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
  
  /**
   * Exposes the superclass hook without adding any behavior.
   */
  public void operationsComplete()
  {
    super.operationsComplete();
  }
}
