/*
 * Co-located clients call create() on this home to get the bean's local view; a failure surfaces
 * as CreateException.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CsmDBServiceLocalHome extends EJBLocalHome
{
    /**
     * @return CsmDBServiceLocal
     * @throws javax.ejb.CreateException
     */
    public CsmDBServiceLocal create() throws CreateException;
}
