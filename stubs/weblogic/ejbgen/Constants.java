package weblogic.ejbgen;

/**
 * Stand-in for WebLogic's EJBGen constants.
 */
public interface Constants
{
    public enum Bool
    {
        TRUE, FALSE
    }
}
