/*
 * Local home for the SdpDB bean. The constructor gives StatelessEJBLocalHome the
 * SdpDBService_ts9tjk_ELOImpl class, and create, getLocalHomeHandle and remove forward to the
 * superclass with their descriptors. They declare no RemoteException because local calls do not go
 * through RMI.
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

final public class SdpDBService_ts9tjk_LocalHomeImpl extends StatelessEJBLocalHome implements SdpDBServiceLocalHome, PlatformConstants
{

    public SdpDBService_ts9tjk_LocalHomeImpl()
    {
        super(com.cydatia.sdp.ejb.SdpDBService_ts9tjk_ELOImpl.class);

    }

    public MethodDescriptor md_ejbCreate;
    private static final Method mth_ejbCreate ;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_O;
    public MethodDescriptor md_getLocalHomeHandle;

    static {
        // Same class-load check as the remote home: a missing ejbCreate on
        // SdpDBService_ts9tjk_Intf makes class initialisation fail with an AssertionError.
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
    public SdpDBServiceLocal create()
                throws CreateException
    {
        try
        {

            return (SdpDBServiceLocal) super.create(this.md_ejbCreate);
        }
        catch(Exception ex)
        {
            // EJBException is unchecked, so it can leave create() unchanged alongside
            // CreateException; every other exception is wrapped in a CreateException carrying its
            // toString text.
            if (ex instanceof EJBException) {
                throw (EJBException)ex;
            }

            if (ex instanceof CreateException) {
                throw (CreateException)ex;
            }

            throw new javax.ejb.CreateException("Error while creating bean: " + ex.toString());
        }
    }

    public LocalHomeHandle getLocalHomeHandle()
            throws EJBException
    {
        return super.getLocalHomeHandle( md_getLocalHomeHandle );
    }
    /**
     * Only remove by primary key exists here, since EJBLocalHome offers no Handle-based remove.
     */
    public void remove(Object primaryKey)
            throws RemoveException
    {
        super.remove( this.md_ejbRemove_O , primaryKey);
    }

}
