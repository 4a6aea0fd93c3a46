package weblogic.ejb20.interfaces;

import javax.ejb.EJBLocalObject;

/**
 * Stand-in for WebLogic Server's handle to a local object.
 */
public interface LocalHandle
{
    public EJBLocalObject getEJBLocalObject();
}
