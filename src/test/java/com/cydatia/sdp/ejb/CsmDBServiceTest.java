/*
 * Deploys the beans, obtains CsmDBService and SdpDBService remote objects, and checks subscription
 * lookup, migration and vendor lookup. The orders come from SdpDBService and the contract row is
 * inserted directly. Another test covers an unknown attribute name and an unknown contract, and a
 * last test checks the class of the object the local home creates.
 */
package com.cydatia.sdp.ejb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.SQLException;
import java.util.Arrays;

import javax.naming.InitialContext;

import org.apache.xmlbeans.XmlObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.accenture.common.ex.ApplicationException;
import com.accenture.xml.sdp.bby.om.bbyOrder.BBYOrder;
import com.cydatia.schemas.sdp.db.retrieveOrder.RetrieveOrderResponseDocument;

import standin.Start;

class CsmDBServiceTest
{
    /**
     * Static because the static BeforeAll method fills them once for all tests in the class.
     */
    private static CsmDBServiceRemote csm;
    private static SdpDBServiceRemote sdp;

    @BeforeAll
    static void deploy() throws Exception
    {
        Start.deploy();
        InitialContext context = new InitialContext();
        csm = ((CsmDBServiceRemoteHome) context.lookup("ejb.CsmDBServiceRemoteHome")).create();
        sdp = ((SdpDBServiceRemoteHome) context.lookup("ejb.SdpDBServiceRemoteHome")).create();
    }

    private static String[] ids(RetrieveOrderResponseDocument orders)
    {
        return Arrays.stream(orders.getRetrieveOrderResponse().getOrderArray()).map(BBYOrder::getDigitalOrderId).toArray(String[]::new);
    }

    private static XmlObject contract(String contractId) throws Exception
    {
        return SdpDBServiceTest.request("lookupVendorID", "LookupVendorIDRequest", "<r:contractId>" + contractId + "</r:contractId>");
    }

    @Test
    void subscriptionsAreFoundMigratedAndVendorsLookedUp() throws Exception
    {
        SdpDBServiceTest.createOrder(sdp, "J9-1", "J9-UPC-1");
        // J9-2 also carries J9-UPC-1, so a search on that UPC finds J9-1 and J9-2 but not J9-3;
        // assertArrayEquals also fixes their order.
        SdpDBServiceTest.createOrder(sdp, "J9-2", "J9-UPC-1", "J9-UPC-2");
        SdpDBServiceTest.createOrder(sdp, "J9-3", "J9-UPC-3");

        assertArrayEquals(new String[] {"J9-1", "J9-2"}, ids(csm.retrieveSubscription("upc", "J9-UPC-1")));

        RetrieveOrderResponseDocument migrated = csm.migrateSubscription("upc", "J9-UPC-1");
        assertArrayEquals(new String[] {"J9-1", "J9-2"}, ids(migrated));
        // Index 1 is J9-2; J9-3, which lacks the UPC, has to keep its NEW status.
        assertEquals("MIGRATED", migrated.getRetrieveOrderResponse().getOrderArray(1).getStatus());
        assertEquals("MIGRATED", SdpDBServiceTest.retrieve(sdp, "J9-2").getStatus());
        assertEquals("NEW", SdpDBServiceTest.retrieve(sdp, "J9-3").getStatus());

        // The insert names no columns, so it puts the contract id first and the vendor id second;
        // the lookup of J9-C below relies on that order.
        SdpDBServiceTest.value("INSERT INTO VENDOR_CONTRACT VALUES (?, ?)", "J9-C", "J9-V");
        assertEquals("J9-V", csm.retrieveVendorIdByContractID(contract("J9-C")).getLookupVendorIDResponse().getVendorId());
    }

    @Test
    void unknownKeyTypesAndContractsFail() throws Exception
    {
        assertThrows(SQLException.class, () -> csm.retrieveSubscription("colour", "red"));
        assertThrows(SQLException.class, () -> csm.migrateSubscription("colour", "red"));
        assertThrows(ApplicationException.class, () -> csm.retrieveVendorIdByContractID(contract("J9-NONE")));
    }

    @Test
    void theLocalHomeCreatesItsObject() throws Exception
    {
        CsmDBServiceLocal local = ((CsmDBServiceLocalHome) new InitialContext().lookup("ejb.CsmDBServiceLocalHome")).create();
        // assertEquals on the class requires exactly the local-object class, not a subclass or
        // proxy.
        assertEquals(CsmDBService_1ana30_ELOImpl.class, local.getClass());
    }
}
