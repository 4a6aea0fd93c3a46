/*
 * Local object for co-located clients. Each standard EJBLocalObject operation passes to the
 * stateless base class along with its own static MethodDescriptor, which identifies the operation
 * being run. The descriptors are public static fields that this class never assigns. Java
 * serialization of this object is refused in both directions.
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
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBLocalObject;
import weblogic.ejb20.interfaces.LocalHandle;
import weblogic.utils.PlatformConstants;

public final class CsmDBService_1ana30_ELOImpl extends StatelessEJBLocalObject implements CsmDBServiceLocal, PlatformConstants, Serializable, EJBLocalObject
{
  static public MethodDescriptor md_eo_remove;
  static public MethodDescriptor md_eo_getEJBLocalHome;
  static public MethodDescriptor md_eo_getLocalHandle;
  static public MethodDescriptor md_eo_getPrimaryKey;
  static public MethodDescriptor md_eo_isIdentical_javax_ejb_EJBLocalObject;
  public void remove()
    throws RemoveException
  {
      super.remove(md_eo_remove);
  }
   
  public EJBLocalHome getEJBLocalHome()
  {
      return super.getEJBLocalHome(md_eo_getEJBLocalHome);
  }
   
  public LocalHandle getLocalHandle()
  {
      return super.getLocalHandle(md_eo_getLocalHandle);
  }
   
  public Object getPrimaryKey()
  {
      return super.getPrimaryKey(md_eo_getPrimaryKey);
  }
   
  public boolean isIdentical(javax.ejb.EJBLocalObject obj)
  {
      return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBLocalObject, obj);
  }
   
  /**
   * Java serialization calls this when writing the object; throwing here stops a local reference
   * from being written out, for example to send it to a remote client.
   */
  private void writeObject(ObjectOutputStream os)
    throws IOException
  {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
   
  /**
   * The matching read hook rejects deserialization in the same way, so a stream cannot carry this
   * object in either direction.
   */
  private void readObject(ObjectInputStream is)
    throws IOException, ClassNotFoundException
  {
      throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
   
  public void operationsComplete()
  {
      super.operationsComplete();
  }
}
