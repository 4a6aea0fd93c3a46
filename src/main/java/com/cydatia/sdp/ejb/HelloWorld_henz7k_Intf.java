/*
 * Lists the bean methods the container invokes on a HelloWorld instance; HelloWorld_henz7k_Impl
 * implements it, and both client objects cast wrapped beans to it.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.SessionContext;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

/**
 * WebLogic Ancillary Interface for EJB HelloWorld
 */
public interface HelloWorld_henz7k_Intf extends WLEnterpriseBean {

     public  void ejbActivate();
     public  void ejbCreate();
     public  void ejbPassivate();
     public  void ejbRemove();
     public  java.lang.String sayHello(java.lang.String name);
     public  void setSessionContext(SessionContext ctx);
  

  
  
}
