package weblogic.ejb.container.internal;

/**
 * Stand-in for WebLogic Server's stateless session container, the part that a remote and a local
 * object share: each business call borrows a bean instance from its home's pool and gives it back.
 */
public abstract class BaseEJBObject
{
    BaseEJBHome home;

    protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler handler)
    {
        BaseEJBHome.deployed(md);
        return new InvocationWrapper(home.takeBean());
    }

    /**
     * There are no transactions here, so a call is never run again.
     */
    protected boolean postInvokeTxRetry(InvocationWrapper wrapper, Throwable failure)
    {
        return false;
    }

    /**
     * Gives the bean back and throws the call's failure, an exception as it is and an Error inside
     * an Exception, so that the generated view maps it to what its caller sees.
     */
    protected void postInvokeCleanup(InvocationWrapper wrapper, Throwable failure) throws Exception
    {
        home.putBack(wrapper.getBean());
        if (failure instanceof Exception)
        {
            throw (Exception) failure;
        }
        if (failure != null)
        {
            throw new Exception(failure);
        }
    }

    /**
     * Every object of one stateless home is identical to every other.
     */
    boolean sameHome(Object other)
    {
        return other instanceof BaseEJBObject && ((BaseEJBObject) other).home == home;
    }

    public void operationsComplete()
    {
    }
}
