package weblogic.ejb.container.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.LocalHandle;

/**
 * Stand-in for WebLogic Server's base of a generated local object of a stateless session bean.
 */
public abstract class StatelessEJBLocalObject extends BaseEJBObject
{
    public void remove(MethodDescriptor md) throws RemoveException
    {
        BaseEJBHome.deployed(md);
    }

    public EJBLocalHome getEJBLocalHome(MethodDescriptor md)
    {
        BaseEJBHome.deployed(md);
        return (EJBLocalHome) home;
    }

    public LocalHandle getLocalHandle(MethodDescriptor md)
    {
        BaseEJBHome.deployed(md);
        EJBLocalObject object = (EJBLocalObject) this;
        return () -> object;
    }

    public Object getPrimaryKey(MethodDescriptor md)
    {
        BaseEJBHome.deployed(md);
        throw new EJBException("A session bean has no primary key");
    }

    public boolean isIdentical(MethodDescriptor md, EJBLocalObject other)
    {
        BaseEJBHome.deployed(md);
        return sameHome(other);
    }
}
