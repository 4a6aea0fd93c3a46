/*
 * Local home for HelloWorld. create, remove by primary key and getLocalHomeHandle each pass one of
 * this object's public MethodDescriptor fields to StatelessEJBLocalHome, and none of those fields
 * is assigned in this class. The constructor gives the base class HelloWorld_henz7k_ELOImpl, and
 * create casts its result to HelloWorldLocal. A static initializer checks at class load that the
 * bean interface exposes a no-argument ejbCreate.
 */
package com.cydatia.sdp.ejb;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBLocalHome;
import weblogic.ejb20.interfaces.LocalHomeHandle;
import weblogic.utils.PlatformConstants;

/**
 * WebLogic Server implementation of localhome class
 * com.cydatia.sdp.ejb.HelloWorldLocalHome
 */
public final class HelloWorld_henz7k_LocalHomeImpl extends StatelessEJBLocalHome implements
    com.cydatia.sdp.ejb.HelloWorldLocalHome, PlatformConstants {

   

    public MethodDescriptor md_ejbCreate;

    /**
     * Returns a com.cydatia.sdp.ejb.HelloWorldLocal object.
     *
     * @return a com.cydatia.sdp.ejb.HelloWorldLocal object.
     */
    @Override
    public com.cydatia.sdp.ejb.HelloWorldLocal create()
                      throws CreateException {
        try {
            // A ClassCastException from this cast is not an EJBException or CreateException, so it
            // is wrapped below.
            return (com.cydatia.sdp.ejb.HelloWorldLocal) super.create(md_ejbCreate);
        } catch (Exception e) {
            // EJBException is unchecked and CreateException is declared, so both leave unchanged.
            if ( e instanceof EJBException )
                throw (EJBException) e;
            if ( e instanceof CreateException )
                throw (CreateException) e;
            // Other exceptions become a CreateException holding only the toString text, so the
            // original stack trace is lost.
            throw new CreateException("Error while creating bean: " + e.toString());
        }
    }
    private static final Method mth_ejbCreate;
    static {
        try {
        // getMethod with no parameter types matches only a public ejbCreate that takes no
        // arguments.
        mth_ejbCreate = HelloWorld_henz7k_Intf.class.getMethod(
                 "ejbCreate");
        } catch (Exception e) {
            // Throwing an Error here stops the class from initializing, and later uses then fail
            // with NoClassDefFoundError.
            throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc.\nIf this is a java.io.FilePermission exception and you are running under JACC security, then check your security policy file.\n  Exception: '" + e.getMessage() + "'");
        }
    }
       

    public MethodDescriptor md_eo_remove;

    public MethodDescriptor md_ejbRemove_O;

    /**
     * Removes the bean identified by the given primary key.
     *
     * @param primaryKey PK object for EJB to be destroyed.
     */
    public void remove(java.lang.Object primaryKey)
    throws RemoveException {
        // The key is passed through unchecked, and the base class decides the outcome.
        super.remove(md_ejbRemove_O, primaryKey);
    }

    public HelloWorld_henz7k_LocalHomeImpl() {
        // The class passed here is the local-object implementation behind the HelloWorldLocal
        // objects that create returns.
        super(com.cydatia.sdp.ejb.HelloWorld_henz7k_ELOImpl.class);
    }

    public MethodDescriptor md_getLocalHomeHandle;

    public LocalHomeHandle getLocalHomeHandle() throws EJBException {
        // Passes this home's own descriptor, like every other delegating method in this file.
        return super.getLocalHomeHandle(md_getLocalHomeHandle);
    }

    
}
