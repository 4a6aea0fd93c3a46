/*
 * Remote home for HelloWorld. create, both remove forms, getEJBMetaData and getHomeHandle each
 * call StatelessEJBHome with one of this object's public descriptor fields. None of those fields
 * is assigned in this class. The constructor gives the base class the remote-object class
 * HelloWorld_henz7k_EOImpl, and create casts its result to HelloWorldRemote. A static initializer
 * checks at class load that ejbCreate can be found by reflection on the bean interface.
 */
package com.cydatia.sdp.ejb;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

/**
 * WebLogic-generated HomeImpl for interface com.cydatia.sdp.ejb.HelloWorldRemoteHome
 */
public final class HelloWorld_henz7k_HomeImpl extends StatelessEJBHome
    implements com.cydatia.sdp.ejb.HelloWorldRemoteHome, PlatformConstants {

    public MethodDescriptor md_ejbCreate;

   

    /**
     * Creates a {@link com.cydatia.sdp.ejb.HelloWorldRemote} object.
     */
    @Override
    public com.cydatia.sdp.ejb.HelloWorldRemote create()
                      throws CreateException, RemoteException {
        try {
            // The result is cast to the remote interface. A failed cast is caught below and
            // reported as a CreateException.
            return (com.cydatia.sdp.ejb.HelloWorldRemote) super.create(md_ejbCreate);
        } catch (Exception e) {
            // Unlike the local home, this catch does not pass EJBException through. An
            // EJBException thrown by the base class is wrapped like any other exception.
            if ( e instanceof RemoteException )
                throw (RemoteException) e;
            if ( e instanceof CreateException )
                throw (CreateException) e;
            // The wrapped CreateException keeps only the toString text of the cause and chains no
            // cause.
            throw new CreateException("Error while creating bean: " + e.toString());
        }
    }
    private static final Method mth_ejbCreate;
    static {
        try {
        // The lookup is for a public no-argument ejbCreate. A missing method lands in the catch
        // below.
        mth_ejbCreate = HelloWorld_henz7k_Intf.class.getMethod(
                 "ejbCreate");
        } catch (Exception e) {
            // An Error thrown during static initialization leaves the class uninitialized, so
            // every later use of it fails.
            throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc.\nIf this is a java.io.FilePermission exception and you are running under JACC security, then check your security policy file.\n  Exception: '" + e.getMessage() + "'");
        }
    }
      
      
      

    public MethodDescriptor md_eo_remove;

    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;

    /**
     * Removes a {@link com.cydatia.sdp.ejb.HelloWorldRemote} object.
     */
    public void remove(Handle h)
    throws RemoteException, RemoveException {
        // Removal by handle and removal by key are kept apart because each uses its own descriptor
        // field.
        super.remove(md_ejbRemove_javax_ejb_Handle, h);
    }

    public MethodDescriptor md_ejbRemove_O;

    /**
     * Removes the bean identified by the given primary key.
     *
     * @param primaryKey PK object for EJB to be destroyed.
     */

    public void remove(java.lang.Object primaryKey)
    throws RemoteException, RemoveException {
        // The key is passed to the base class without any check.
        super.remove(md_ejbRemove_O, primaryKey);
    }

    public MethodDescriptor md_getEJBMetaData;

    /**
     * Reports the bean's metadata.
     *
     * @return the bean's EJBMetaData object
     */
    public EJBMetaData getEJBMetaData() 
        throws RemoteException {
            // The metadata comes entirely from the base class.
            return super.getEJBMetaData(md_getEJBMetaData);
           }

     public HomeHandle getHomeHandle() 
         throws RemoteException {
            // md_getHomeHandle is declared below this method. That is legal for fields, but the
            // field is still never set in this class.
            return super.getHomeHandle(md_getHomeHandle);
            }
     public MethodDescriptor md_getHomeHandle;

    public HelloWorld_henz7k_HomeImpl() {
        // The EOImpl class given here is the implementation behind the HelloWorldRemote objects
        // that create hands out.
        super(com.cydatia.sdp.ejb.HelloWorld_henz7k_EOImpl.class);
    }
}
