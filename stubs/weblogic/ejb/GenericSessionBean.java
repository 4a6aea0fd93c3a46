package weblogic.ejb;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stand-in for WebLogic Server's session bean base class: the container callbacks that a bean
 * need not write itself.
 */
public abstract class GenericSessionBean implements SessionBean
{
    private static final long serialVersionUID = 1L;

    private SessionContext sessionContext;

    public void setSessionContext(SessionContext sessionContext)
    {
        this.sessionContext = sessionContext;
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    public void ejbRemove()
    {
    }
}
