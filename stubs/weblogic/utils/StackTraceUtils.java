package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for WebLogic Server's stack trace helper.
 */
public final class StackTraceUtils
{
    private StackTraceUtils()
    {
    }

    public static String throwable2StackTrace(Throwable throwable)
    {
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
