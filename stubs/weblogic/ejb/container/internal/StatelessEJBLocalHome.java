package weblogic.ejb.container.internal;

import javax.ejb.EJBLocalHome;

import weblogic.ejb20.interfaces.LocalHomeHandle;

/**
 * Stand-in for WebLogic Server's base of a generated local home of a stateless session bean.
 */
public abstract class StatelessEJBLocalHome extends BaseEJBHome
{
    public StatelessEJBLocalHome(Class<?> objectClass)
    {
        super(objectClass);
    }

    public LocalHomeHandle getLocalHomeHandle(MethodDescriptor md)
    {
        deployed(md);
        EJBLocalHome home = (EJBLocalHome) this;
        return () -> home;
    }
}
