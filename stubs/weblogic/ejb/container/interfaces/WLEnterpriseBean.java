package weblogic.ejb.container.interfaces;

import javax.ejb.EJBContext;
import javax.transaction.Transaction;

/**
 * Stand-in for WebLogic Server's view of a pooled bean instance: the container state that the
 * generated *_Impl classes keep for it.
 */
public interface WLEnterpriseBean
{
    public boolean __WL_isBusy();

    public void __WL_setBusy(boolean busy);

    public boolean __WL_getIsLocal();

    public void __WL_setIsLocal(boolean isLocal);

    public Transaction __WL_getBeanManagedTransaction();

    public void __WL_setBeanManagedTransaction(Transaction transaction);

    public EJBContext __WL_getEJBContext();

    public void __WL_setEJBContext(EJBContext context);

    public int __WL_getMethodState();

    public void __WL_setMethodState(int state);

    public boolean __WL_needsRemove();

    public void __WL_setNeedsRemove(boolean needsRemove);

    public void __WL_setLoadUser(Object loadUser);

    public Object __WL_getLoadUser();

    public void __WL_setCreatorOfTx(boolean creatorOfTx);

    public boolean __WL_isCreatorOfTx();
}
