/*
 * Checks the HelloWorld bean through its remote home, its local home and Start.call, then checks
 * the EJB reference rules the container has to keep. Homes, handles and metadata must lead back to
 * the same objects. Objects of one stateless home are identical while those of another bean are
 * not. Session objects have no primary key, and removal follows the session bean rules.
 */
package com.cydatia.sdp.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Start;
import weblogic.ejb.EJBLocalObject;

class HelloWorldTest
{
    private static HelloWorldRemoteHome remoteHome;
    private static HelloWorldLocalHome localHome;

    @BeforeAll
    static void deploy() throws Exception
    {
        Start.deploy();
        InitialContext context = new InitialContext();
        remoteHome = (HelloWorldRemoteHome) context.lookup("ejb.HelloWorldRemoteHome");
        localHome = (HelloWorldLocalHome) context.lookup("ejb.HelloWorldLocalHome");
    }

    @Test
    void greetsThroughBothViews() throws Exception
    {
        assertEquals("Hello World", remoteHome.create().sayHello("World"));
        assertEquals("Hello World", localHome.create().sayHello("World"));
        // Start.call reaches the bean by the home's name and the business method's name, and has
        // to give the same greeting as a direct call.
        assertEquals("Hello World", Start.call("ejb.HelloWorldRemoteHome", "sayHello", "World"));
    }

    @Test
    void remoteReferencesLeadBackToTheirObjectAndHome() throws Exception
    {
        HelloWorldRemote object = remoteHome.create();
        assertSame(remoteHome, object.getEJBHome());
        assertTrue(object.isIdentical(object.getHandle().getEJBObject()));
        assertTrue(object.isIdentical(remoteHome.create()), "objects of one stateless home are identical");
        assertFalse(object.isIdentical(((CsmDBServiceRemoteHome) new InitialContext().lookup("ejb.CsmDBServiceRemoteHome")).create()));
        assertSame(remoteHome, remoteHome.getHomeHandle().getEJBHome());

        EJBMetaData metaData = remoteHome.getEJBMetaData();
        assertSame(remoteHome, metaData.getEJBHome());
        assertEquals(HelloWorldRemoteHome.class, metaData.getHomeInterfaceClass());
        assertEquals(HelloWorldRemote.class, metaData.getRemoteInterfaceClass());
        assertTrue(metaData.isStatelessSession());

        // Session objects have no primary key: the remote view signals this with RemoteException,
        // and the local view below signals it with EJBException.
        assertThrows(RemoteException.class, object::getPrimaryKey);
        // Removing by primary key is not allowed for a session bean home, so it fails with
        // RemoveException.
        assertThrows(RemoveException.class, () -> remoteHome.remove("key"));
        // Removing through the handle and then through the object itself both complete without an
        // exception, and the reference still serves calls afterwards.
        remoteHome.remove(object.getHandle());
        object.remove();
        assertEquals("Hello again", object.sayHello("again"), "a stateless object serves on from the pool");
    }

    @Test
    void remoteHomeRefusesAHandleOfAnotherHome() throws Exception
    {
        CsmDBServiceRemote other = ((CsmDBServiceRemoteHome) new InitialContext().lookup("ejb.CsmDBServiceRemoteHome")).create();
        assertThrows(RemoveException.class, () -> remoteHome.remove(other.getHandle()));
    }

    @Test
    void localReferencesLeadBackToTheirObjectAndHome() throws Exception
    {
        HelloWorldLocal object = localHome.create();
        assertSame(localHome, object.getEJBLocalHome());
        // The cast to the container's EJBLocalObject is needed because getLocalHandle is not part
        // of the javax.ejb local object interface; the same holds for getLocalHomeHandle on the
        // home implementation below.
        assertTrue(object.isIdentical(((EJBLocalObject) object).getLocalHandle().getEJBLocalObject()));
        assertSame(localHome, ((HelloWorld_henz7k_LocalHomeImpl) localHome).getLocalHomeHandle().getEJBLocalHome());
        assertThrows(EJBException.class, object::getPrimaryKey);
        assertThrows(RemoveException.class, () -> localHome.remove("key"));
        object.remove();
    }

    @Test
    void anUnknownNameIsNotFound()
    {
        // Start.call reports a name missing from JNDI as NameNotFoundException.
        assertThrows(NameNotFoundException.class, () -> Start.call("ejb.NoSuchHome", "sayHello", "World"));
    }
}
