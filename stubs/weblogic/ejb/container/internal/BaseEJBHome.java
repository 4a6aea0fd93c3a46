package weblogic.ejb.container.internal;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.ejb.SessionContext;

/**
 * Stand-in for WebLogic Server's stateless session container, the part that a remote and a local
 * home share: it hands out new objects of the class its constructor names, and keeps the pool of
 * bean instances that serve their calls, each made with setSessionContext and then ejbCreate.
 */
public abstract class BaseEJBHome
{
    final Class<?> objectClass;
    private final Deque<Object> freeBeans = new ArrayDeque<>();
    private Class<?> beanClass;

    protected BaseEJBHome(Class<?> objectClass)
    {
        this.objectClass = objectClass;
    }

    /**
     * The deployer hands the home the generated *_Impl class of its bean.
     */
    public void setBeanClass(Class<?> beanClass)
    {
        this.beanClass = beanClass;
    }

    protected Object create(MethodDescriptor md) throws CreateException
    {
        deployed(md);
        try
        {
            BaseEJBObject object = (BaseEJBObject) objectClass.getDeclaredConstructor().newInstance();
            object.home = this;
            return object;
        }
        catch (ReflectiveOperationException e)
        {
            CreateException failure = new CreateException("Cannot create " + objectClass.getName());
            failure.initCause(e);
            throw failure;
        }
    }

    public void remove(MethodDescriptor md, Object primaryKey) throws RemoveException
    {
        deployed(md);
        throw new RemoveException("A session bean has no primary key");
    }

    synchronized Object takeBean()
    {
        if (!freeBeans.isEmpty())
        {
            return freeBeans.pop();
        }
        try
        {
            Object bean = beanClass.getDeclaredConstructor().newInstance();
            beanClass.getMethod("setSessionContext", SessionContext.class).invoke(bean, sessionContext());
            beanClass.getMethod("ejbCreate").invoke(bean);
            return bean;
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            throw new EJBException("Cannot create a bean of " + beanClass, e);
        }
    }

    synchronized void putBack(Object bean)
    {
        freeBeans.push(bean);
    }

    /**
     * The bean's context answers its home; nothing else of a full container is kept here.
     */
    private SessionContext sessionContext()
    {
        return (SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(), new Class<?>[] {SessionContext.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("getEJB") && method.getReturnType().isInstance(this))
                    {
                        return this;
                    }
                    throw new IllegalStateException(method.getName() + " is not available in this container");
                });
    }

    static void deployed(MethodDescriptor md)
    {
        if (md == null)
        {
            throw new EJBException("No method descriptor: the bean was not deployed");
        }
    }
}
