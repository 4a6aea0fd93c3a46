package weblogic.utils;

/**
 * Stand-in for WebLogic Server's platform constants.
 */
public interface PlatformConstants
{
    public static final String EOL = System.lineSeparator();
}
