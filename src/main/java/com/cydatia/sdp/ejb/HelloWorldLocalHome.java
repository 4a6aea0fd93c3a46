package com.cydatia.sdp.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for HelloWorld bean.
 */
public interface HelloWorldLocalHome extends EJBLocalHome {

    /**
     * Takes no arguments, matching the bean's no-argument ejbCreate.
     */
    public com.cydatia.sdp.ejb.HelloWorldLocal create()
        throws CreateException;
    

}
