package weblogic.ejb;

import weblogic.ejb20.interfaces.LocalHandle;

/**
 * Stand-in for WebLogic Server's local object type: a local object also hands out a local handle.
 */
public interface EJBLocalObject extends javax.ejb.EJBLocalObject
{
    public LocalHandle getLocalHandle();
}
