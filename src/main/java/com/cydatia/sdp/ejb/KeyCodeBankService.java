/*
 * Hands out key codes from the KEY_CODE table to digital orders and moves them between statuses.
 * The two reserve methods differ only in the column constant they pass to reserve. reserve selects
 * the AVAILABLE codes and then claims one with a conditional UPDATE. releaseKeyCode and
 * updateKeyCode each run a single UPDATE through the update helper. All database work goes through
 * SdpDBService.withApplicationFailure, which opens one connection per call and turns lookup and
 * SQL failures into ApplicationException, so the bean keeps no state between calls.
 */
package com.cydatia.sdp.ejb;

import com.accenture.common.ex.ApplicationException;
import com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeRequestDocument;
import com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument;
import com.cydatia.schemas.sdp.tpa.kcb.ReleaseKeyCodeResponseDocument.ReleaseKeyCodeResponse;
import com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeRequestDocument;
import com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeRequestDocument.ReserveKeyCodeRequest;
import com.cydatia.schemas.sdp.tpa.kcb.ReserveKeyCodeResponseDocument;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeRequestDocument;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeRequestDocument.UpdateKeyCodeRequest;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument;
import com.cydatia.schemas.sdp.tpa.kcb.UpdateKeyCodeResponseDocument.UpdateKeyCodeResponse;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.SessionBean;

import org.apache.xmlbeans.XmlObject;

import weblogic.ejb.GenericSessionBean;
import weblogic.ejbgen.Constants;
import weblogic.ejbgen.FileGeneration;
import weblogic.ejbgen.JndiName;
import weblogic.ejbgen.LocalMethod;
import weblogic.ejbgen.RemoteMethod;
import weblogic.ejbgen.Session;

/**
 * Key code bank: reserves key codes for orders, releases and updates them.
 */
@Session(
        ejbName = "KeyCodeBankService"
)
@JndiName(remote = "ejb.KeyCodeBankServiceRemoteHome", local = "ejb.KeyCodeBankServiceLocalHome")
@FileGeneration(remoteClass = Constants.Bool.TRUE, remoteHome = Constants.Bool.TRUE, localClass = Constants.Bool.TRUE
        , localHome = Constants.Bool.TRUE)
public class KeyCodeBankService extends GenericSessionBean implements SessionBean
{
    private static final long serialVersionUID = 1L;

    /**
     * The columns a key code is reserved by.
     */
    private static final String SKU = "SKU";
    private static final String MASTER_ITEM_ID = "MASTER_ITEM_ID";

    /**
     * Nothing to set up, because every business method opens its own connection.
     */
    public void ejbCreate()
    {

    }

    /**
     * Reserves an AVAILABLE key code of the request's sku for its digitalOrderId.
     */
    @RemoteMethod
    @LocalMethod
    public ReserveKeyCodeResponseDocument reserveKeyCode(XmlObject xmlRequestDoc) throws ApplicationException
    {
        // The request is cast to ReserveKeyCodeRequestDocument, so any other document type fails
        // with ClassCastException before any database work is done.
        ReserveKeyCodeRequest request = ((ReserveKeyCodeRequestDocument) xmlRequestDoc).getReserveKeyCodeRequest();
        // SKU is passed as a constant, so the column name that reserve concatenates into its
        // SELECT never comes from the request.
        return reserve(SKU, request.getSku(), request.getDigitalOrderId());
    }

    /**
     * Reserves an AVAILABLE key code of the request's masterItemId for its digitalOrderId.
     */
    @RemoteMethod
    @LocalMethod
    public ReserveKeyCodeResponseDocument reserveKeyCodeByMasterItemId(XmlObject xmlRequestDoc) throws ApplicationException
    {
        ReserveKeyCodeRequest request = ((ReserveKeyCodeRequestDocument) xmlRequestDoc).getReserveKeyCodeRequest();
        // This takes the same request type as reserveKeyCode, but only its masterItemId is
        // matched, against the MASTER_ITEM_ID column.
        return reserve(MASTER_ITEM_ID, request.getMasterItemId(), request.getDigitalOrderId());
    }

    /**
     * Makes a RESERVED key code AVAILABLE again, for no order.
     */
    @RemoteMethod
    @LocalMethod
    public ReleaseKeyCodeResponseDocument releaseKeyCode(XmlObject xmlRequestDoc) throws ApplicationException
    {
        String keyCode = ((ReleaseKeyCodeRequestDocument) xmlRequestDoc).getReleaseKeyCodeRequest().getKeyCode();
        // Because of the STATUS = 'RESERVED' condition, the count is 0 both for an unknown key
        // code and for a code in any other status, and both cases end in the exception below.
        // DIGITAL_ORDER_ID is cleared, so the code keeps no link to its former order.
        if (update("UPDATE KEY_CODE SET STATUS = 'AVAILABLE', DIGITAL_ORDER_ID = NULL WHERE KEY_CODE = ? AND STATUS = 'RESERVED'",
                keyCode) == 0)
        {
            throw new ApplicationException("No RESERVED key code " + keyCode);
        }
        ReleaseKeyCodeResponseDocument response = ReleaseKeyCodeResponseDocument.Factory.newInstance();
        ReleaseKeyCodeResponse released = response.addNewReleaseKeyCodeResponse();
        released.setKeyCode(keyCode);
        // The reported status is the literal that the UPDATE wrote, not a value read back from the
        // table.
        released.setStatus("AVAILABLE");
        return response;
    }

    /**
     * Sets the status of a key code.
     */
    @RemoteMethod
    @LocalMethod
    public UpdateKeyCodeResponseDocument updateKeyCode(XmlObject xmlRequestDoc) throws ApplicationException
    {
        UpdateKeyCodeRequest request = ((UpdateKeyCodeRequestDocument) xmlRequestDoc).getUpdateKeyCodeRequest();
        // The UPDATE has no status condition, so any status text is written from any current
        // status, and DIGITAL_ORDER_ID is left as it was. A count of 0 means only that no row has
        // this key code.
        if (update("UPDATE KEY_CODE SET STATUS = ? WHERE KEY_CODE = ?", request.getStatus(), request.getKeyCode()) == 0)
        {
            throw new ApplicationException("Unknown key code " + request.getKeyCode());
        }
        UpdateKeyCodeResponseDocument response = UpdateKeyCodeResponseDocument.Factory.newInstance();
        UpdateKeyCodeResponse updated = response.addNewUpdateKeyCodeResponse();
        updated.setKeyCode(request.getKeyCode());
        updated.setStatus(request.getStatus());
        return response;
    }

    /**
     * Reserves one AVAILABLE key code whose column (SKU or MASTER_ITEM_ID, never request text)
     * holds the value. Each candidate is taken only by an UPDATE that still finds it AVAILABLE,
     * so two racing calls never get the same key code.
     */
    private ReserveKeyCodeResponseDocument reserve(String column, String value, String digitalOrderId) throws ApplicationException
    {
        // The lambda answers the reserved key code or null. Only lookup and SQL failures are
        // turned into ApplicationException on the way out.
        String reserved = SdpDBService.withApplicationFailure(connection -> {
            List<String> candidates = new ArrayList<>();
            // All candidates are read, and the result set is closed by try-with-resources, before
            // the first UPDATE runs. ORDER BY KEY_CODE makes the lowest key code the first one
            // tried.
            try (PreparedStatement select = SdpDBService.prepare(connection,
                    "SELECT KEY_CODE FROM KEY_CODE WHERE " + column + " = ? AND STATUS = 'AVAILABLE' ORDER BY KEY_CODE", value);
                    ResultSet rows = select.executeQuery())
            {
                while (rows.next())
                {
                    candidates.add(rows.getString(1));
                }
            }
            for (String keyCode : candidates)
            {
                // A count of 1 means this call moved the row out of AVAILABLE. A count of 0 means
                // another call took it after the SELECT, so the loop tries the next candidate.
                // Example: with candidates K1 and K2, where K1 was taken meanwhile, K1 gives 0, K2
                // gives 1, and K2 is returned.
                if (SdpDBService.update(connection, "UPDATE KEY_CODE SET STATUS = 'RESERVED', DIGITAL_ORDER_ID = ? WHERE KEY_CODE = ?"
                        + " AND STATUS = 'AVAILABLE'", digitalOrderId, keyCode) == 1)
                {
                    return keyCode;
                }
            }
            // This is reached when there were no candidates or every one was taken first. The null
            // becomes the exception below, raised after the connection is closed.
            return null;
        });
        if (reserved == null)
        {
            throw new ApplicationException("No AVAILABLE key code for " + column + " " + value);
        }
        ReserveKeyCodeResponseDocument response = ReserveKeyCodeResponseDocument.Factory.newInstance();
        response.addNewReserveKeyCodeResponse().setKeyCode(reserved);
        return response;
    }

    /**
     * Runs one UPDATE with the given parameters and answers its update count.
     */
    private static int update(String sql, String... parameters) throws ApplicationException
    {
        // The cast hands each string to SdpDBService.update as its own parameter, bound in order
        // to the placeholders. The connection is opened and closed for this one statement.
        return SdpDBService.withApplicationFailure(connection -> SdpDBService.update(connection, sql, (Object[]) parameters));
    }
}
