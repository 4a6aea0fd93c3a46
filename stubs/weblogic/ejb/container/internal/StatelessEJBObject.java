package weblogic.ejb.container.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Stand-in for WebLogic Server's base of a generated remote object of a stateless session bean.
 */
public abstract class StatelessEJBObject extends BaseEJBObject
{
    public void remove(MethodDescriptor md) throws RemoveException, RemoteException
    {
        BaseEJBHome.deployed(md);
    }

    public EJBHome getEJBHome(MethodDescriptor md) throws RemoteException
    {
        BaseEJBHome.deployed(md);
        return (EJBHome) home;
    }

    public Handle getHandle(MethodDescriptor md) throws RemoteException
    {
        BaseEJBHome.deployed(md);
        EJBObject object = (EJBObject) this;
        // The handle only holds this object in memory, unlike a server's handle, which can be
        // serialized and used later.
        return () -> object;
    }

    public Object getPrimaryKey(MethodDescriptor md) throws RemoteException
    {
        BaseEJBHome.deployed(md);
        throw new RemoteException("A session bean has no primary key");
    }

    public boolean isIdentical(MethodDescriptor md, EJBObject other) throws RemoteException
    {
        BaseEJBHome.deployed(md);
        return sameHome(other);
    }
}
