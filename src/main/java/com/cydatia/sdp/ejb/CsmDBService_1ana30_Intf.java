/*
 * Contract between the container wrappers and the bean instance: the lifecycle callbacks plus the
 * three business methods, declaring only checked application exceptions and no RemoteException.
 * EOImpl casts each bean it receives to this type, and HomeImpl looks up ejbCreate on it
 * reflectively.
 */
package com.cydatia.sdp.ejb;

import com.cydatia.schemas.sdp.db.lookupVendorID.LookupVendorIDResponseDocument;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;

import javax.ejb.SessionContext;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public interface CsmDBService_1ana30_Intf extends WLEnterpriseBean
{
  public void ejbActivate();
  public void ejbCreate();
  public void ejbPassivate();
  public void ejbRemove();
  public void setSessionContext(SessionContext ctx);

  public RetrieveOrderResponseDocument migrateSubscription(java.lang.String keyType, java.lang.String keyValue)
    throws javax.naming.NamingException, java.sql.SQLException;
   
  public RetrieveOrderResponseDocument retrieveSubscription(java.lang.String keyType, java.lang.String keyValue)
    throws javax.naming.NamingException, java.sql.SQLException;
   
  public LookupVendorIDResponseDocument retrieveVendorIdByContractID(org.apache.xmlbeans.XmlObject xmlRequestDoc)
    throws javax.naming.NamingException, java.sql.SQLException, com.accenture.common.ex.ApplicationException;
   
}
