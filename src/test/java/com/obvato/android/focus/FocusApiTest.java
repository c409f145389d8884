/*
 * Runs the focus API against a ComposeServer for one signed-in user. The test checks the
 * capability, reads the initial view, moves focus to the sleep preset under a fresh operation id,
 * and then reads back both the new view and the stored receipt. Each response is unwrapped from
 * its envelope and turned into domain values through the DTO's domain().
 */
package com.obvato.android.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvato.android.network.ApiEnvelope;

import java.util.UUID;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import retrofit2.Response;
import unnamed.ChatSelectionType;
import unnamed.ComposeServer;
import unnamed.FocusApi;
import unnamed.FocusReceipt;
import unnamed.FocusTarget;
import unnamed.FocusView2;
import unnamed.ModeEnum;
import unnamed.PresetSourceState;

public class FocusApiTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    private FocusApi api;
    private String token;

    @Before
    public void start() throws Exception {
        api = server.service(FocusApi.class);
        token = server.signIn("13800000031");
    }

    private FocusView2 view() throws Exception {
        Response<ApiEnvelope<FocusViewDto>> r = ComposeServer.call(c -> api.dispatcher(token, c));
        // A missing body or data would throw a NullPointerException here, which fails the test.
        return r.body().getData().domain();
    }

    @Test(timeout = 60_000)
    public void focusIsReadChangedAndItsReceiptLookedUpAgain() throws Exception {
        Response<ApiEnvelope<FocusCapabilityDto>> capability = ComposeServer.call(c -> api.clickable(token, c));
        assertTrue(capability.body().getData().domain().accepted());
        FocusView2 first = view();
        assertEquals(0L, first.revision);
        assertEquals(PresetSourceState.UNSELECTED, first.viewState.kind);

        // The operation id comes back as the receipt id, and the later lookup by id depends on
        // that.
        String operationId = UUID.randomUUID().toString();
        // The change is based on the revision that was just read, 0.
        FocusChangeDto change = new FocusChangeDto(operationId, first.revision,
                new FocusTarget(PresetSourceState.PRESET, ModeEnum.SLEEP, "Sleep"), ChatSelectionType.USER_SELECTION);
        Response<ApiEnvelope<FocusReceiptDto>> sent = ComposeServer.call(c -> api.moveFocus(token, change, c));
        FocusReceipt receipt = sent.body().getData().domain();
        assertEquals(operationId, receipt.receiptId);
        // The receipt's timestamp holds the revision the change produced, 1.
        assertEquals(1L, receipt.timestamp);

        FocusView2 changed = view();
        assertEquals(1L, changed.revision);
        assertEquals(ModeEnum.SLEEP, changed.viewState.preset);
        // Looking the receipt up again by operation id gives the same revision, 1.
        Response<ApiEnvelope<FocusReceiptDto>> again = ComposeServer.call(c -> api.border(token, operationId, c));
        assertEquals(1L, again.body().getData().domain().timestamp);
    }
}
