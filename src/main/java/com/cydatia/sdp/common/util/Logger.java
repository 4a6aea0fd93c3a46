/*
 * Static logging helpers; logStackTrace prints the throwable's stack trace to standard error.
 */
package com.cydatia.sdp.common.util;

public class Logger
{

    public static void log(String st)
    {
    }

    public static void logStackTrace(Throwable th)
    {
        th.printStackTrace();
    }

    public static void log(Object _class)
    {
    }
}
