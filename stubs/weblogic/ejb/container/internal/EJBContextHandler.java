package weblogic.ejb.container.internal;

/**
 * Stand-in for WebLogic Server's record of one business call: its method and its arguments.
 */
public final class EJBContextHandler
{
    private final MethodDescriptor method;
    private final Object[] arguments;

    public EJBContextHandler(MethodDescriptor method, Object[] arguments)
    {
        this.method = method;
        this.arguments = arguments;
    }
}
