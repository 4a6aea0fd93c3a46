/*
 * Wraps every call that co-located clients make to the key code bank service in WebLogic container
 * handling before the call reaches a bean instance. Each business method builds a context from its
 * static method descriptor and the request, calls preInvoke, then fetches a bean from the
 * invocation wrapper and runs the call, repeating while postInvokeTxRetry returns true.
 * postInvokeCleanup ends the invocation, and failures reach the caller as EJBException or
 * ApplicationException. The EJBLocalObject methods delegate to the superclass with their own
 * descriptors, and serialization is refused.
 */
package com.cydatia.sdp.ejb;

import java.io.IOException;

/**
 * Implements Serializable, yet writeObject and readObject both throw, so a reference can be used
 * only inside the same application and not passed to a remote client.
 */
public final class KeyCodeBankService_4odyfu_ELOImpl extends weblogic.ejb.container.internal.StatelessEJBLocalObject  implements KeyCodeBankServiceLocal, weblogic.utils.PlatformConstants, java.io.Serializable, weblogic.ejb.EJBLocalObject {

   /**
    * One descriptor per interface method; each is handed to the container together with the call
    * it names, so preInvoke and the superclass helpers can tell the methods apart.
    */
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_releaseKeyCode_org_apache_xmlbeans_XmlObject;
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_reserveKeyCode_org_apache_xmlbeans_XmlObject;
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_updateKeyCode_org_apache_xmlbeans_XmlObject;
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_reserveKeyCodeByMasterItemId_org_apache_xmlbeans_XmlObject;
   /**
    * Descriptors for the standard EJBLocalObject methods, used only by the short delegating
    * methods near the end of the class.
    */
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_remove;
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getEJBLocalHome;
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getLocalHandle;
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getPrimaryKey;
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_isIdentical_javax_ejb_EJBLocalObject;


	/**
	 * Runs releaseKeyCode on a bean instance under container control; the other three business
	 * methods follow exactly these steps with their own descriptor and bean method.
	 */
	public com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument releaseKeyCode(org.apache.xmlbeans.XmlObject releaseKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException {
		// Holds the most recent failure from the bean call or from the retry check, and is passed
		// to both postInvokeTxRetry and postInvokeCleanup.
		java.lang.Throwable __ee = null;
		com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf __bean;
		// Stays null when the bean call throws, so a failed attempt leaves nothing to return
		// unless a later retry succeeds.
		com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument result = null;
		weblogic.ejb.container.internal.EJBContextHandler __ctx = null;
		weblogic.ejb.container.internal.InvocationWrapper __wrap = null;
		boolean doTxRetry = false;
		int __oldState = 0;
		weblogic.ejb.container.internal.MethodDescriptor __md = null;

		__md = md_eo_releaseKeyCode_org_apache_xmlbeans_XmlObject;
		// The context carries the descriptor and the arguments as an Object array, here with one
		// element because the method has one parameter.
		__ctx = new weblogic.ejb.container.internal.EJBContextHandler(__md, 
			new Object[] {releaseKeyCodeRequestDocument});
		// preInvoke runs once, before the loop, and every retry reuses the same wrapper.
		__wrap = super.preInvoke(__md, __ctx);

		// The whole bean call repeats while postInvokeTxRetry returns true; a throwable from the
		// retry check itself ends the loop.
		do {

			// The bean is read from the wrapper on every pass rather than once, so each attempt
			// uses whatever instance the wrapper holds at that moment.
			__bean = (com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf)__wrap.getBean();
			// The current method state is saved so the finally block can restore it after the
			// state is set to 128 for the business call.
			__oldState = __bean.__WL_getMethodState();

			try {
				// pushBean is paired with popBean in the finally block, so every push is undone
				// even when the bean throws.
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(__bean);
				__bean.__WL_setMethodState(128);

				result = __bean.releaseKeyCode(releaseKeyCodeRequestDocument);
			}
			catch (java.lang.Throwable t) {
				// Any Throwable, including Errors, is caught and kept rather than thrown, so the
				// retry check and the cleanup always run.
				__ee = t;
			} finally {
				__bean.__WL_setMethodState(__oldState);
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
			}

			try {
				// postInvokeTxRetry sees the recorded failure, or null on success, and decides
				// whether to run the call again.
				doTxRetry = super.postInvokeTxRetry(__wrap, __ee);
			} catch (Throwable ee1) {
				// A throwable from the retry check replaces any earlier failure and stops further
				// retries.
				__ee = ee1;
				doTxRetry = false;
			}

		} while (doTxRetry);

		try {
			// postInvokeCleanup receives the final recorded throwable; if it returns normally,
			// result is returned as it stands.
			postInvokeCleanup(__wrap,__ee);
			return result;
		}
		catch(java.lang.Throwable ex) {
			// EJBException, including its subclasses, and ApplicationException pass through
			// unchanged, matching what the method declares.
			if (ex instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)ex;
			}
			if (ex instanceof com.accenture.common.ex.ApplicationException) {
				throw (com.accenture.common.ex.ApplicationException)ex;
			}
			// Any other throwable, such as a checked exception outside the throws clause, is
			// wrapped in an EJBException whose message holds the method name, the cause's message
			// and its stack trace text, separated by platform line breaks.
			throw new javax.ejb.EJBException("Unexpected exception in com.cydatia.sdp.ejb.KeyCodeBankService.releaseKeyCode():"+weblogic.utils.PlatformConstants.EOL+ex.getMessage()+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex));
		}
	}

	/**
	 * Same container steps as releaseKeyCode, delegating to the bean's reserveKeyCode under its
	 * own descriptor.
	 */
	public com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument reserveKeyCode(org.apache.xmlbeans.XmlObject reserveKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException {
		java.lang.Throwable __ee = null;
		com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf __bean;
		com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument result = null;
		weblogic.ejb.container.internal.EJBContextHandler __ctx = null;
		weblogic.ejb.container.internal.InvocationWrapper __wrap = null;
		boolean doTxRetry = false;
		int __oldState = 0;
		weblogic.ejb.container.internal.MethodDescriptor __md = null;

		__md = md_eo_reserveKeyCode_org_apache_xmlbeans_XmlObject;
		__ctx = new weblogic.ejb.container.internal.EJBContextHandler(__md, 
			new Object[] {reserveKeyCodeRequestDocument});
		__wrap = super.preInvoke(__md, __ctx);

		do {

			__bean = (com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf)__wrap.getBean();
			__oldState = __bean.__WL_getMethodState();

			try {
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(__bean);
				__bean.__WL_setMethodState(128);

				// Only this line and the descriptor differ from releaseKeyCode, so a change to the
				// shared steps must be made in all four business methods.
				result = __bean.reserveKeyCode(reserveKeyCodeRequestDocument);
			}
			catch (java.lang.Throwable t) {
				__ee = t;
			} finally {
				__bean.__WL_setMethodState(__oldState);
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
			}

			try {
				doTxRetry = super.postInvokeTxRetry(__wrap, __ee);
			} catch (Throwable ee1) {
				__ee = ee1;
				doTxRetry = false;
			}

		} while (doTxRetry);

		try {
			postInvokeCleanup(__wrap,__ee);
			return result;
		}
		catch(java.lang.Throwable ex) {
			if (ex instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)ex;
			}
			if (ex instanceof com.accenture.common.ex.ApplicationException) {
				throw (com.accenture.common.ex.ApplicationException)ex;
			}
			// The message names reserveKeyCode, so a wrapped error shows which operation failed.
			throw new javax.ejb.EJBException("Unexpected exception in com.cydatia.sdp.ejb.KeyCodeBankService.reserveKeyCode():"+weblogic.utils.PlatformConstants.EOL+ex.getMessage()+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex));
		}
	}

	/**
	 * Same container steps again, delegating to the bean's updateKeyCode under its own descriptor.
	 */
	public com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument updateKeyCode(org.apache.xmlbeans.XmlObject updateKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException {
		java.lang.Throwable __ee = null;
		com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf __bean;
		com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument result = null;
		weblogic.ejb.container.internal.EJBContextHandler __ctx = null;
		weblogic.ejb.container.internal.InvocationWrapper __wrap = null;
		boolean doTxRetry = false;
		int __oldState = 0;
		weblogic.ejb.container.internal.MethodDescriptor __md = null;

		__md = md_eo_updateKeyCode_org_apache_xmlbeans_XmlObject;
		__ctx = new weblogic.ejb.container.internal.EJBContextHandler(__md, 
			new Object[] {updateKeyCodeRequestDocument});
		__wrap = super.preInvoke(__md, __ctx);

		do {

			__bean = (com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf)__wrap.getBean();
			__oldState = __bean.__WL_getMethodState();

			try {
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(__bean);
				__bean.__WL_setMethodState(128);

				// The response type here is UpdateKeyCodeResponseDocument, so result starts as
				// null of that type.
				result = __bean.updateKeyCode(updateKeyCodeRequestDocument);
			}
			catch (java.lang.Throwable t) {
				__ee = t;
			} finally {
				__bean.__WL_setMethodState(__oldState);
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
			}

			try {
				doTxRetry = super.postInvokeTxRetry(__wrap, __ee);
			} catch (Throwable ee1) {
				__ee = ee1;
				doTxRetry = false;
			}

		} while (doTxRetry);

		try {
			postInvokeCleanup(__wrap,__ee);
			return result;
		}
		catch(java.lang.Throwable ex) {
			if (ex instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)ex;
			}
			if (ex instanceof com.accenture.common.ex.ApplicationException) {
				throw (com.accenture.common.ex.ApplicationException)ex;
			}
			throw new javax.ejb.EJBException("Unexpected exception in com.cydatia.sdp.ejb.KeyCodeBankService.updateKeyCode():"+weblogic.utils.PlatformConstants.EOL+ex.getMessage()+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex));
		}
	}

	/**
	 * Has its own descriptor even though it shares reserveKeyCode's request and response types, so
	 * the container handles it as a separate method.
	 */
	public com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument reserveKeyCodeByMasterItemId(org.apache.xmlbeans.XmlObject reserveKeyCodeRequestDocument) throws com.accenture.common.ex.ApplicationException {
		java.lang.Throwable __ee = null;
		com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf __bean;
		com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument result = null;
		weblogic.ejb.container.internal.EJBContextHandler __ctx = null;
		weblogic.ejb.container.internal.InvocationWrapper __wrap = null;
		boolean doTxRetry = false;
		int __oldState = 0;
		weblogic.ejb.container.internal.MethodDescriptor __md = null;

		__md = md_eo_reserveKeyCodeByMasterItemId_org_apache_xmlbeans_XmlObject;
		__ctx = new weblogic.ejb.container.internal.EJBContextHandler(__md, 
			new Object[] {reserveKeyCodeRequestDocument});
		__wrap = super.preInvoke(__md, __ctx);

		do {

			__bean = (com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu_Intf)__wrap.getBean();
			__oldState = __bean.__WL_getMethodState();

			try {
				weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(__bean);
				__bean.__WL_setMethodState(128);

				// Delegates to the bean's reserveKeyCodeByMasterItemId, not to reserveKeyCode,
				// despite the shared parameter name.
				result = __bean.reserveKeyCodeByMasterItemId(reserveKeyCodeRequestDocument);
			}
			catch (java.lang.Throwable t) {
				__ee = t;
			} finally {
				__bean.__WL_setMethodState(__oldState);
				weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
			}

			try {
				doTxRetry = super.postInvokeTxRetry(__wrap, __ee);
			} catch (Throwable ee1) {
				__ee = ee1;
				doTxRetry = false;
			}

		} while (doTxRetry);

		try {
			postInvokeCleanup(__wrap,__ee);
			return result;
		}
		catch(java.lang.Throwable ex) {
			if (ex instanceof javax.ejb.EJBException) {
				throw (javax.ejb.EJBException)ex;
			}
			if (ex instanceof com.accenture.common.ex.ApplicationException) {
				throw (com.accenture.common.ex.ApplicationException)ex;
			}
			// Names reserveKeyCodeByMasterItemId in the message, which keeps its failures apart
			// from those of reserveKeyCode.
			throw new javax.ejb.EJBException("Unexpected exception in com.cydatia.sdp.ejb.KeyCodeBankService.reserveKeyCodeByMasterItemId():"+weblogic.utils.PlatformConstants.EOL+ex.getMessage()+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex));
		}
	}

	/**
	 * This method and the four after it pass only their descriptor, plus the argument for
	 * isIdentical, to the superclass.
	 */
	public void remove() throws javax.ejb.RemoveException {
		super.remove(md_eo_remove);
	}

	public javax.ejb.EJBLocalHome getEJBLocalHome() throws javax.ejb.EJBException {
		return super.getEJBLocalHome(md_eo_getEJBLocalHome);
	}

	public weblogic.ejb20.interfaces.LocalHandle getLocalHandle() throws javax.ejb.EJBException {
		return super.getLocalHandle(md_eo_getLocalHandle);
	}

	public java.lang.Object getPrimaryKey() throws javax.ejb.EJBException {
		return super.getPrimaryKey(md_eo_getPrimaryKey);
	}

	/**
	 * The comparison itself happens in the superclass; this method adds only the descriptor.
	 */
	public boolean isIdentical(javax.ejb.EJBLocalObject obj) throws javax.ejb.EJBException {
		return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBLocalObject,obj);
	}

  /**
   * Always throws, so serializing a reference, for example to hand it to a remote client, fails
   * with an EJBException.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
    throws IOException {
    throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  /**
   * Deserialization is refused in the same way, so no copy of this object can be rebuilt from a
   * stream.
   */
  private void readObject(java.io.ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }


	/**
	 * Only forwards to the superclass and adds no behaviour of its own.
	 */
	public void operationsComplete() {
		super.operationsComplete();

	}

}
