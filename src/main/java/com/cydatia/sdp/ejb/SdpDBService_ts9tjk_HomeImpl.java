/*
 * Remote home for the SdpDB bean on the WebLogic stateless EJB container. The constructor gives
 * StatelessEJBHome the SdpDBService_ts9tjk_EOImpl class, and each home method forwards to the
 * superclass together with its own MethodDescriptor. The descriptor fields are public and are not
 * assigned in this class.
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

final public class SdpDBService_ts9tjk_HomeImpl extends StatelessEJBHome implements SdpDBServiceRemoteHome, PlatformConstants
{

    public SdpDBService_ts9tjk_HomeImpl()
    {
        super(com.cydatia.sdp.ejb.SdpDBService_ts9tjk_EOImpl.class);

    }

    public MethodDescriptor md_ejbCreate;
    private static final Method mth_ejbCreate ;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;
    public MethodDescriptor md_getEJBMetaData;
    public MethodDescriptor md_getHomeHandle;

    static {
        // Looked up once when the class loads; if SdpDBService_ts9tjk_Intf has no no-argument
        // ejbCreate, the AssertionError makes class initialisation fail rather than a later create
        // call.
        try {

            mth_ejbCreate = SdpDBService_ts9tjk_Intf.class.getMethod("ejbCreate");
        }
        catch (Exception e) {
            throw new AssertionError( "Unable to find expected methods."
            + "  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc."
            + "\nIf this is a java.io.FilePermission exception and you are running under JACC security, then check your security policy file."
            + "\n  Exception: '" + e.getMessage() +"'");
        }
    }
    public SdpDBServiceRemote create()
                throws CreateException, java.rmi.RemoteException
    {
        try
        {

            return (SdpDBServiceRemote) super.create(this.md_ejbCreate);
        }
        catch(Exception ex)
        {
            // Exceptions are narrowed to what create() may declare: RemoteException and
            // CreateException pass through unchanged, and anything else, such as a runtime
            // exception, is wrapped in a new CreateException whose message holds only its toString
            // text.
            if (ex instanceof java.rmi.RemoteException) {
                throw (RemoteException)ex;
            }

            if (ex instanceof CreateException) {
                throw (CreateException)ex;
            }

            throw new javax.ejb.CreateException("Error while creating bean: " + ex.toString());
        }
    }

    public EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException
    {
        return super.getEJBMetaData( md_getEJBMetaData );
    }
    public HomeHandle getHomeHandle()
            throws java.rmi.RemoteException
    {
        return super.getHomeHandle( md_getHomeHandle );
    }
    /**
     * The two remove overloads, by primary key and by Handle, pass different descriptors to the
     * same superclass remove.
     */
    public void remove(Object primaryKey)
            throws java.rmi.RemoteException, RemoveException
    {
        super.remove( this.md_ejbRemove_O , primaryKey);
    }
    public void remove(Handle handle)
            throws java.rmi.RemoteException, RemoveException
    {
        super.remove( this.md_ejbRemove_javax_ejb_Handle , handle);
    }

}
