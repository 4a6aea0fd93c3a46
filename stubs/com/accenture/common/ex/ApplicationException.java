package com.accenture.common.ex;

/**
 * Stand-in for the checked business exception of an outside common library that cannot be had
 * here: a failure the caller is meant to handle, passed to remote and local callers as itself.
 */
public class ApplicationException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ApplicationException(String message)
    {
        super(message);
    }

    public ApplicationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
