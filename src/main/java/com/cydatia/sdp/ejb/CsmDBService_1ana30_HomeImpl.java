/*
 * Remote home that creates the bean's remote object. The constructor hands EOImpl's class to the
 * stateless base, and create() asks the base to build a bean using the ejbCreate descriptor. The
 * static block resolves the bean's ejbCreate method reflectively once, when the class is loaded.
 * The descriptor fields are instance fields that this class never assigns.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class CsmDBService_1ana30_HomeImpl extends StatelessEJBHome implements CsmDBServiceRemoteHome, PlatformConstants
{
  private static final java.lang.reflect.Method mth_ejbCreate;
  public MethodDescriptor md_ejbCreate;
  public MethodDescriptor md_eo_remove;
  public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
  public MethodDescriptor md_ejbRemove_O;
  public MethodDescriptor md_getEJBMetaData;
  public MethodDescriptor md_getHomeHandle;
  static
  {
    try
    {
      // The lookup runs once at class load; if CsmDBService_1ana30_Intf has no ejbCreate(), this
      // class fails to initialize.
      mth_ejbCreate = CsmDBService_1ana30_Intf.class.getMethod("ejbCreate"
      );
    }
    catch(Exception ex)
    {
      // An AssertionError is an Error, so it leaves the static initializer unwrapped and the class
      // stays uninitialized. Any later use of the class then fails with NoClassDefFoundError.
      throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc.\nIf this is a java.io.FilePermission exception and you are running under JACC security, then check your security policy file.\n  Exception: '" + ex.getMessage() + "'");
    }
  }
  public CsmDBService_1ana30_HomeImpl()
  {
      // Gives the base class the remote object implementation, and create() casts the base's
      // result to CsmDBServiceRemote.
      super(CsmDBService_1ana30_EOImpl.class);
  }
   
  public CsmDBServiceRemote create()
    throws CreateException, java.rmi.RemoteException
  {
    try
    {
      // If the cast fails, the ClassCastException is caught below and reported as a
      // CreateException.
      return (CsmDBServiceRemote) super.create(md_ejbCreate);
    }
    catch (Exception th)
    {
      // RemoteException and CreateException pass through unchanged. Any other Exception, for
      // example a ClassCastException, becomes a CreateException that carries only its toString
      // text and no cause; Errors are not caught.
      if (th instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) th;
      if (th instanceof CreateException) throw (CreateException) th;
      throw new CreateException("Error while creating bean: " + th.toString());
    }
  }
   
  /**
   * Each remaining home operation hands the base class its own descriptor and returns the result
   * unchanged.
   */
  public EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
      return super.getEJBMetaData(md_getEJBMetaData);
  }
   
  public HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
      return super.getHomeHandle(md_getHomeHandle);
  }
   
  public void remove(java.lang.Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
      super.remove(md_ejbRemove_O,primaryKey);
  }
   
  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
      super.remove(md_ejbRemove_javax_ejb_Handle,handle);
  }
   
}
