/*
 * Checks how the focus DTOs' domain() drops invalid server data by returning null, and that
 * FocusChangeDto's constructor refuses a negative base revision.
 */
package com.obvato.android.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import unnamed.ChatSelectionType;
import unnamed.FocusTarget;
import unnamed.PresetSourceState;

public class FocusDtoRulesTest {
    private static final String OP = "0F8FAD5B-D9CB-469F-A165-70867728950E";

    @Test
    public void onlyAnAppliedReceiptWithAPositiveRevisionAndAUuidIsKept() {
        // The upper-case UUID comes back lower-cased as the receipt id.
        assertEquals(OP.toLowerCase(), new FocusReceiptDto(OP, "APPLIED", 3L, "2026-12-15T00:00:00Z").domain().receiptId);
        // Each of these three receipts differs from the kept one in a single field: status
        // PENDING, revision 0, or an id that is not a UUID.
        assertNull(new FocusReceiptDto(OP, "PENDING", 3L, "2026-12-15T00:00:00Z").domain());
        assertNull(new FocusReceiptDto(OP, "APPLIED", 0L, "2026-12-15T00:00:00Z").domain());
        assertNull(new FocusReceiptDto("op-1", "APPLIED", 3L, "2026-12-15T00:00:00Z").domain());
    }

    @Test
    public void aViewWithAnUnknownPresetOrANonInitialRevisionZeroIsDropped() {
        assertNotNull(new FocusViewDto("UNSELECTED", null, null, 0L, null, null).domain());
        // DIET is not a known preset, so the view is dropped even though its revision is 2.
        assertNull(new FocusViewDto("PRESET", "DIET", null, 2L, null, null).domain());
        // A selected SLEEP preset at revision 0 is dropped, while an UNSELECTED view at revision 0
        // is kept.
        assertNull(new FocusViewDto("PRESET", "SLEEP", null, 0L, null, null).domain());
    }

    @Test
    public void aChangeOnANegativeRevisionIsRefused() {
        FocusTarget target = new FocusTarget(PresetSourceState.CUSTOM, null, "Walk");
        // -1 is refused when the object is built, so a bad change never reaches a request.
        assertThrows(IllegalArgumentException.class, () -> new FocusChangeDto(OP, -1L, target, ChatSelectionType.USER_SELECTION));
    }
}
