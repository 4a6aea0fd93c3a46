package com.cydatia.sdp.ejb;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for HelloWorld bean.
 */
public interface HelloWorldLocal extends EJBLocalObject {


    /**
     * The parameter name differs from the bean's; only the type and order have to match.
     */
    public java.lang.String sayHello(java.lang.String name);

}
