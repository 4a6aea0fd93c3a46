/*
 * Exercises the key code bank bean's reserve, release and update operations through both homes,
 * against KEY_CODE rows the test inserts itself over a connection from SdpDBService.getConnection.
 * Every test starts from a fresh UUID-based prefix, so its key codes, SKUs, master item ids and
 * order ids never meet rows left by other tests or earlier runs. After each call the test reads
 * the row back through row to check what the bean stored. One test races eight callers for four
 * key codes to check that no code is reserved twice.
 */
package com.cydatia.sdp.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.accenture.common.ex.ApplicationException;
import com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeRequestDocument;
import com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument.ReleaseKeyCodeResponse;
import com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeRequestDocument;
import com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeRequestDocument.ReserveKeyCodeRequest;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeRequestDocument;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeRequestDocument.UpdateKeyCodeRequest;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument.UpdateKeyCodeResponse;

import standin.Start;

class KeyCodeBankServiceTest
{
    /**
     * Looked up once in the static BeforeAll method and shared by all tests; each test creates its
     * own bean objects from them.
     */
    private static KeyCodeBankServiceRemoteHome remoteHome;
    private static KeyCodeBankServiceLocalHome localHome;

    @BeforeAll
    static void deploy() throws Exception
    {
        Start.deploy();
        InitialContext context = new InitialContext();
        remoteHome = (KeyCodeBankServiceRemoteHome) context.lookup("ejb.KeyCodeBankServiceRemoteHome");
        localHome = (KeyCodeBankServiceLocalHome) context.lookup("ejb.KeyCodeBankServiceLocalHome");
    }

    @Test
    void reservesReleasesAndUpdatesKeyCodesForOrders() throws Exception
    {
        String id = unique();
        insert(id + "-sku", id + "-item", id + "-K1", id + "-K2");
        KeyCodeBankServiceRemote bank = remoteHome.create();

        // Which of the two available codes each order gets is not fixed, so the pair is compared
        // as a set; with both taken, a third order is refused.
        String first = bank.reserveKeyCode(reserve(id + "-O1", id + "-sku", null)).getReserveKeyCodeResponse().getKeyCode();
        String second = bank.reserveKeyCode(reserve(id + "-O2", id + "-sku", null)).getReserveKeyCodeResponse().getKeyCode();
        assertEquals(Set.of(id + "-K1", id + "-K2"), Set.of(first, second));
        assertEquals("RESERVED " + id + "-O1", row(first));
        assertEquals("RESERVED " + id + "-O2", row(second));
        assertThrows(ApplicationException.class, () -> bank.reserveKeyCode(reserve(id + "-O3", id + "-sku", null)));

        // Releasing the first code sets it back to AVAILABLE and clears its order id; row then
        // reads AVAILABLE null because the null column is joined as the text null.
        ReleaseKeyCodeResponse released = bank.releaseKeyCode(release(first)).getReleaseKeyCodeResponse();
        assertEquals(first, released.getKeyCode());
        assertEquals("AVAILABLE", released.getStatus());
        assertEquals("AVAILABLE null", row(first));

        // Passing null for the sku leaves it out of the request, so the bean has to find a code by
        // master item id alone. The just released code is the only free one, so it has to be the
        // one returned.
        assertEquals(first, bank.reserveKeyCodeByMasterItemId(reserve(id + "-O3", null, id + "-item"))
                .getReserveKeyCodeResponse().getKeyCode());
        assertEquals("RESERVED " + id + "-O3", row(first));

        // The update changes only the status; order id O3 stays in the row.
        UpdateKeyCodeResponse updated = bank.updateKeyCode(update(first, "DELIVERED")).getUpdateKeyCodeResponse();
        assertEquals(first, updated.getKeyCode());
        assertEquals("DELIVERED", updated.getStatus());
        assertEquals("DELIVERED " + id + "-O3", row(first));
    }

    @Test
    void releaseRefusesUnknownAndNotReservedKeyCodes() throws Exception
    {
        String id = unique();
        insert(id + "-sku", id + "-item", id + "-K1");
        KeyCodeBankServiceRemote bank = remoteHome.create();
        assertThrows(ApplicationException.class, () -> bank.releaseKeyCode(release(id + "-unknown")));
        // K1 was never reserved, so releasing it is refused and its row stays AVAILABLE with no
        // order.
        assertThrows(ApplicationException.class, () -> bank.releaseKeyCode(release(id + "-K1")));
        assertEquals("AVAILABLE null", row(id + "-K1"));
    }

    @Test
    void updateRefusesAnUnknownKeyCode() throws Exception
    {
        String id = unique();
        assertThrows(ApplicationException.class, () -> remoteHome.create().updateKeyCode(update(id + "-unknown", "DELIVERED")));
        // A refused update must not create a row for the unknown code.
        assertNull(row(id + "-unknown"));
    }

    @Test
    void localViewPassesApplicationExceptionAsItself() throws Exception
    {
        String id = unique();
        insert(id + "-sku", id + "-item", id + "-K1");
        // On the local view, the bean's ApplicationException has to reach the caller as itself,
        // not wrapped in EJBException. Once O1 takes the single code, both reserve forms fail for
        // O2.
        KeyCodeBankServiceLocal bank = localHome.create();
        assertEquals(id + "-K1", bank.reserveKeyCodeByMasterItemId(reserve(id + "-O1", null, id + "-item"))
                .getReserveKeyCodeResponse().getKeyCode());
        assertThrows(ApplicationException.class, () -> bank.reserveKeyCode(reserve(id + "-O2", id + "-sku", null)));
        assertThrows(ApplicationException.class, () -> bank.reserveKeyCodeByMasterItemId(reserve(id + "-O2", null, id + "-item")));
        assertThrows(ApplicationException.class, () -> bank.releaseKeyCode(release(id + "-unknown")));
        assertThrows(ApplicationException.class, () -> bank.updateKeyCode(update(id + "-unknown", "DELIVERED")));
    }

    @Test
    void racingReservationsNeverShareAKeyCode() throws Exception
    {
        String id = unique();
        insert(id + "-sku", id + "-item", id + "-K1", id + "-K2", id + "-K3", id + "-K4");
        // Eight callers race for four codes: exactly four calls must succeed, with four different
        // codes, and the other four must be refused.
        int callers = 8;
        ExecutorService pool = Executors.newFixedThreadPool(callers);
        try
        {
            CountDownLatch start = new CountDownLatch(1);
            List<Future<String>> calls = new ArrayList<>();
            for (int i = 0; i < callers; i++)
            {
                String order = id + "-O" + i;
                calls.add(pool.submit(() -> {
                    // Each caller creates its bean object before waiting on the latch, so at
                    // countDown all eight reservations start as close together as possible.
                    KeyCodeBankServiceRemote bank = remoteHome.create();
                    start.await();
                    return bank.reserveKeyCode(reserve(order, id + "-sku", null)).getReserveKeyCodeResponse().getKeyCode();
                }));
            }
            start.countDown();
            Set<String> reserved = new HashSet<>();
            int refused = 0;
            for (Future<String> call : calls)
            {
                try
                {
                    // Each call gets at most 30 seconds; a TimeoutException is not caught and so
                    // fails the test.
                    reserved.add(call.get(30, TimeUnit.SECONDS));
                }
                catch (ExecutionException e)
                {
                    // ExecutionException wraps whatever the task threw; any cause other than
                    // ApplicationException, such as a RemoteException, fails the assertion.
                    assertInstanceOf(ApplicationException.class, e.getCause());
                    refused++;
                }
            }
            // The set can equal all four codes alongside four refusals only if the four successful
            // calls returned four distinct codes, which shows that no code was shared.
            assertEquals(Set.of(id + "-K1", id + "-K2", id + "-K3", id + "-K4"), reserved);
            assertEquals(callers - 4, refused);
        }
        finally
        {
            // shutdownNow interrupts any worker still running, so a failure before every call has
            // finished does not leave pool threads behind.
            pool.shutdownNow();
        }
    }

    private static String unique()
    {
        return "kcb-" + UUID.randomUUID();
    }

    /**
     * Adds AVAILABLE key codes of one sku and master item id.
     */
    private static void insert(String sku, String masterItemId, String... keyCodes) throws Exception
    {
        try (Connection connection = SdpDBService.getConnection();
                PreparedStatement insert = connection.prepareStatement(
                        "INSERT INTO KEY_CODE (KEY_CODE, SKU, MASTER_ITEM_ID, STATUS) VALUES (?, ?, ?, 'AVAILABLE')"))
        {
            // One prepared statement is reused for every code, with the same sku and master item
            // id each time.
            for (String keyCode : keyCodes)
            {
                insert.setString(1, keyCode);
                insert.setString(2, sku);
                insert.setString(3, masterItemId);
                insert.executeUpdate();
            }
        }
    }

    /**
     * The key code's stored STATUS and DIGITAL_ORDER_ID, or null where it is not stored.
     */
    private static String row(String keyCode) throws Exception
    {
        try (Connection connection = SdpDBService.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT STATUS, DIGITAL_ORDER_ID FROM KEY_CODE WHERE KEY_CODE = ?"))
        {
            select.setString(1, keyCode);
            try (ResultSet rows = select.executeQuery())
            {
                // rows.next() is false for an unknown code, which is how
                // updateRefusesAnUnknownKeyCode checks that no row was created.
                return rows.next() ? rows.getString(1) + " " + rows.getString(2) : null;
            }
        }
    }

    private static ReserveKeyCodeRequestDocument reserve(String digitalOrderId, String sku, String masterItemId)
    {
        ReserveKeyCodeRequestDocument document = ReserveKeyCodeRequestDocument.Factory.newInstance();
        ReserveKeyCodeRequest request = document.addNewReserveKeyCodeRequest();
        request.setDigitalOrderId(digitalOrderId);
        // A null argument leaves its element unset, so each request carries only the lookup key
        // the test passes.
        if (sku != null)
        {
            request.setSku(sku);
        }
        if (masterItemId != null)
        {
            request.setMasterItemId(masterItemId);
        }
        return document;
    }

    private static ReleaseKeyCodeRequestDocument release(String keyCode)
    {
        ReleaseKeyCodeRequestDocument document = ReleaseKeyCodeRequestDocument.Factory.newInstance();
        document.addNewReleaseKeyCodeRequest().setKeyCode(keyCode);
        return document;
    }

    private static UpdateKeyCodeRequestDocument update(String keyCode, String status)
    {
        UpdateKeyCodeRequestDocument document = UpdateKeyCodeRequestDocument.Factory.newInstance();
        UpdateKeyCodeRequest request = document.addNewUpdateKeyCodeRequest();
        request.setKeyCode(keyCode);
        request.setStatus(status);
        return document;
    }
}
