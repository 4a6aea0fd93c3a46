/*
 * Local client object for HelloWorld. sayHello surrounds the bean call with container pre- and
 * post-invocation steps and repeats the call for as long as the container asks for a transaction
 * retry. The other EJBLocalObject methods each pass their own static descriptor to
 * StatelessEJBLocalObject. Those static descriptors are public and are never assigned here, so
 * every instance shares whatever values are set from outside. Java serialization of this object
 * always fails in both directions.
 */
package com.cydatia.sdp.ejb;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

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
 * WebLogic Server implementation of Local Interface
 * com.cydatia.sdp.ejb.HelloWorldLocal
 */
public final class HelloWorld_henz7k_ELOImpl extends StatelessEJBLocalObject
    implements com.cydatia.sdp.ejb.HelloWorldLocal, PlatformConstants,
               Serializable, EJBLocalObject {

    public static MethodDescriptor md_eo_sayHello_S;

    @Override
    public java.lang.String sayHello(java.lang.String greeting) {
    // If the bean call throws, result stays null and the Throwable is held in ee for the container
    // steps.
    String result = null;
    {
        int oldState;
        InvocationWrapper wrap;
        MethodDescriptor md = md_eo_sayHello_S;
        Throwable ee = null;
        boolean doTxRetry;
        // preInvoke receives the descriptor and a context handler that wraps the argument array,
        // and returns the wrapper that supplies the bean instance.
        wrap = super.preInvoke(md, new EJBContextHandler(md,new Object[] {greeting}));
        // Each pass takes the bean from the wrapper again. The loop ends only when
        // postInvokeTxRetry returns false or throws.
        do {
            HelloWorld_henz7k_Intf bean = (HelloWorld_henz7k_Intf) wrap.getBean();
            // The bean's current method state is saved first so the finally block can put it back
            // even when sayHello throws.
            oldState = bean.__WL_getMethodState();
            try  {
                // pushBean and popBean are paired through try/finally, which keeps the helper's
                // bean stack balanced on every path.
                AllowedMethodsHelper.pushBean(bean);
                // Method state 128 is in force only while the business call runs.
                bean.__WL_setMethodState(128);
                result = bean.sayHello(greeting);
            } catch (java.lang.Throwable t) {
                // Errors are caught here as well as exceptions, so every failure reaches
                // postInvokeTxRetry and postInvokeCleanup instead of escaping the loop.
                ee = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                // If the retry check itself throws, that Throwable replaces ee and ends the loop.
                doTxRetry = super.postInvokeTxRetry(wrap,ee);
            } catch (Throwable t) {
                doTxRetry = false;
                ee = t;
            }
        } while (doTxRetry);

        try {
            // Cleanup runs once, after the final pass, with the last value of ee.
            postInvokeCleanup(wrap,ee);
        } catch (Throwable e) {
            // EJBException is rethrown unchanged. Anything else is wrapped in a new EJBException
            // whose message joins the old message and full stack-trace text with EOL; a null
            // message shows as the word null.
            if (e instanceof EJBException)
                throw (EJBException) e;

            throw new EJBException("Unexpected exception in com.cydatia.sdp.ejb.HelloWorld.sayHello():" + EOL + e.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(e));
        }
    }
          
        return result;
    }
      

        public static MethodDescriptor md_eo_remove;

        public void remove()
            throws RemoveException {
            // Like the accessors below, this only passes its static descriptor to the matching
            // base-class method.
            super.remove(md_eo_remove);
        }

        public static MethodDescriptor md_eo_getEJBLocalHome;
		
        public EJBLocalHome getEJBLocalHome() 
            throws EJBException {return super.getEJBLocalHome(md_eo_getEJBLocalHome);
           }

	public static MethodDescriptor md_eo_getLocalHandle;

        public LocalHandle getLocalHandle()
            throws EJBException {return super.getLocalHandle(md_eo_getLocalHandle);
           }

	public static MethodDescriptor md_eo_getPrimaryKey;

        public java.lang.Object getPrimaryKey() 
            throws EJBException {return super.getPrimaryKey(md_eo_getPrimaryKey);
            }

	public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBLocalObject;

        public boolean isIdentical(javax.ejb.EJBLocalObject obj)
            throws EJBException {
            return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBLocalObject, obj);
            }

    private void writeObject(ObjectOutputStream out)
        throws IOException {
    // EJBException is unchecked, so it can be thrown despite the IOException signature. Any
    // attempt to write this reference fails, and readObject below fails the same way on input.
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
    }

    @Override
    public void operationsComplete() {
        super.operationsComplete();
        }
}
