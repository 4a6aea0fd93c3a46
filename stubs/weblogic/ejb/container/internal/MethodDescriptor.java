package weblogic.ejb.container.internal;

/**
 * Stand-in for WebLogic Server's description of one method of a deployed bean. The deployer
 * assigns one to every public descriptor field of the generated classes; the container refuses a
 * call made with none.
 */
public final class MethodDescriptor
{
    private final String name;

    public MethodDescriptor(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
