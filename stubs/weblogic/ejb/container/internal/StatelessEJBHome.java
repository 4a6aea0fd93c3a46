package weblogic.ejb.container.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Stand-in for WebLogic Server's base of a generated remote home of a stateless session bean.
 */
public abstract class StatelessEJBHome extends BaseEJBHome
{
    public StatelessEJBHome(Class<?> objectClass)
    {
        super(objectClass);
    }

    public EJBMetaData getEJBMetaData(MethodDescriptor md) throws RemoteException
    {
        deployed(md);
        EJBHome home = (EJBHome) this;
        Class<?> homeInterface = view(getClass(), EJBHome.class);
        Class<?> remoteInterface = view(objectClass, EJBObject.class);
        return new EJBMetaData()
        {
            public EJBHome getEJBHome()
            {
                return home;
            }

            public Class getHomeInterfaceClass()
            {
                return homeInterface;
            }

            public Class getRemoteInterfaceClass()
            {
                return remoteInterface;
            }

            public Class getPrimaryKeyClass()
            {
                throw new IllegalStateException("A session bean has no primary key");
            }

            public boolean isSession()
            {
                return true;
            }

            public boolean isStatelessSession()
            {
                return true;
            }
        };
    }

    public HomeHandle getHomeHandle(MethodDescriptor md) throws RemoteException
    {
        deployed(md);
        EJBHome home = (EJBHome) this;
        // The handle only holds this home in memory, unlike a full server's home handle, which can
        // be serialized and used later in another process to reach the home again.
        return () -> home;
    }

    public void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException
    {
        deployed(md);
        EJBObject object = handle.getEJBObject();
        if (!(object instanceof BaseEJBObject) || ((BaseEJBObject) object).home != this)
        {
            throw new RemoveException("The handle is not of an object of this home");
        }
        object.remove();
    }

    /**
     * The first interface of the generated class that is of the given view.
     */
    private static Class<?> view(Class<?> generated, Class<?> kind)
    {
        for (Class<?> type : generated.getInterfaces())
        {
            if (kind.isAssignableFrom(type))
            {
                return type;
            }
        }
        return kind;
    }
}
