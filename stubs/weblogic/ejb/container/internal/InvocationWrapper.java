package weblogic.ejb.container.internal;

/**
 * Stand-in for WebLogic Server's state of one business call: the pooled bean instance that serves
 * it, taken in preInvoke and given back in postInvokeCleanup.
 */
public final class InvocationWrapper
{
    private final Object bean;

    InvocationWrapper(Object bean)
    {
        this.bean = bean;
    }

    public Object getBean()
    {
        return bean;
    }
}
