/*
 * Local view of the bean with no business methods, only the standard EJBLocalObject operations.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.EJBLocalObject;

public interface CsmDBServiceLocal extends EJBLocalObject
{

}
