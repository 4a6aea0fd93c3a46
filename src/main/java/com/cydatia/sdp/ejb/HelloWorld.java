/*
 * Stateless-style session bean whose only business method returns its argument prefixed with
 * "Hello ". Its annotations set the bean name, the JNDI names for both homes, and all four client
 * interfaces. Callers reach it through the local and remote object classes, which call into the
 * Impl subclass.
 */
package com.cydatia.sdp.ejb;

import javax.ejb.SessionBean;

import weblogic.ejb.GenericSessionBean;
import weblogic.ejbgen.Constants;
import weblogic.ejbgen.FileGeneration;
import weblogic.ejbgen.JndiName;
import weblogic.ejbgen.LocalMethod;
import weblogic.ejbgen.RemoteMethod;
import weblogic.ejbgen.Session;

/**
 * EJBGen session bean HelloWorld
 */
@Session(ejbName="HelloWorld")
@JndiName(
   remote="ejb.HelloWorldRemoteHome",
   local="ejb.HelloWorldLocalHome")
@FileGeneration(remoteClass=Constants.Bool.TRUE,remoteHome=Constants.Bool.TRUE,
                localClass=Constants.Bool.TRUE,localHome=Constants.Bool.TRUE)
public class HelloWorld extends GenericSessionBean implements SessionBean {

	private static final long serialVersionUID = 1L;

   public HelloWorld() {
   }
    
    public void ejbCreate() {

    }

   
   
    // Business methods
    
  	@RemoteMethod
    @LocalMethod
   public String sayHello(String greeting) {
	   // The argument is not checked, so a null greeting produces "Hello null" through string
	   // concatenation.
	   return "Hello " + greeting;
   }
    
}
