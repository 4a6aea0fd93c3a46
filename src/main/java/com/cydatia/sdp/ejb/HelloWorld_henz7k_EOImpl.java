/*
 * Remote client object for HelloWorld. sayHello follows the same sequence as the local object:
 * preInvoke, then the bean call under method state 128 with the helper push and pop, then a retry
 * loop driven by postInvokeTxRetry, then one cleanup. The difference is in how cleanup failures
 * reach remote callers. The remaining EJBObject methods pass their own public static descriptor to
 * StatelessEJBObject, and no descriptor is assigned in this class.
 */
package com.cydatia.sdp.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * WebLogic-generated EOImpl for interface com.cydatia.sdp.ejb.HelloWorldRemote
 */
public final class HelloWorld_henz7k_EOImpl extends StatelessEJBObject
    implements com.cydatia.sdp.ejb.HelloWorldRemote,
               PlatformConstants, EJBObject {

    /**
     * Static, so every instance of this class uses the same descriptor for sayHello.
     */
    public static MethodDescriptor md_eo_sayHello_S;

    @Override
    public java.lang.String sayHello(java.lang.String greeting)
        throws RemoteException {
    String result = null;
    {
        int oldState;
        InvocationWrapper wrap;
        MethodDescriptor md = md_eo_sayHello_S;
        Throwable ee = null;
        boolean doTxRetry;
        // The argument travels to the container inside a one-element array in the context handler.
        wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[] {greeting}));
        do {
            HelloWorld_henz7k_Intf bean = (HelloWorld_henz7k_Intf) wrap.getBean();
            // The state is saved inside the loop, so each retry restores the value the bean had
            // before that pass.
            oldState = bean.__WL_getMethodState();
            try  {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.sayHello(greeting);
            } catch (java.lang.Throwable t) {
                // Any Throwable from the bean, Errors included, is handed on through ee instead of
                // being thrown here.
                ee = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                // A throw from the retry check ends the loop and becomes the failure that cleanup
                // sees.
                doTxRetry = super.postInvokeTxRetry(wrap,ee);
            } catch (Throwable t) {
                doTxRetry = false;
                ee = t;
            }
        } while (doTxRetry);

        try {
            // Only Exception is caught here, so an Error thrown by cleanup propagates unchanged.
            super.postInvokeCleanup(wrap,ee);
        } catch (Exception e) {
            // RemoteException passes through as declared. Every other exception, including an
            // EJBException, is wrapped in UnexpectedException with the original kept as its cause
            // and its stack-trace text added to the message.
            if (e instanceof RemoteException)
                throw (RemoteException) e;

            throw new UnexpectedException("Unexpected exception in com.cydatia.sdp.ejb.HelloWorld.sayHello():" + EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }
          
        return result;
    }
      
        public static MethodDescriptor md_eo_remove;

        public void remove()
            throws RemoteException, RemoveException {
            // This and the accessors below add nothing beyond passing their descriptor to the base
            // class.
            super.remove(md_eo_remove);
        }

        public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;

        public static MethodDescriptor md_ejbRemove_O;

        public static MethodDescriptor md_eo_getEJBHome;
		
        public EJBHome getEJBHome() 
            throws RemoteException {return super.getEJBHome(md_eo_getEJBHome);
           }

	public static MethodDescriptor md_eo_getHandle;

        public Handle getHandle()
            throws RemoteException {return super.getHandle(md_eo_getHandle);
            }

	public static MethodDescriptor md_eo_getPrimaryKey;

        public java.lang.Object getPrimaryKey() 
            throws RemoteException {return super.getPrimaryKey(md_eo_getPrimaryKey);
            }

	public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;

        public boolean isIdentical(javax.ejb.EJBObject obj)
            throws RemoteException {
            return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, obj);
            }

    
    @Override
    public void operationsComplete() {
        super.operationsComplete();
        }
}
