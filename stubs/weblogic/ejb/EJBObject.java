package weblogic.ejb;

/**
 * Stand-in for WebLogic Server's remote object type, which the generated remote objects carry.
 */
public interface EJBObject extends javax.ejb.EJBObject
{
}
