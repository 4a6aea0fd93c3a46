package weblogic.ejb20.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * Stand-in for WebLogic Server's handle to a local home.
 */
public interface LocalHomeHandle
{
    public EJBLocalHome getEJBLocalHome();
}
