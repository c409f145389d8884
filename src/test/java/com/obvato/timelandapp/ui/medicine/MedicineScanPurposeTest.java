/*
 * Checks a scan screen opened from the history's scan button, which passes no scan purpose. The
 * history finishes as it starts the scan. On the scan screen the first analyse click shows the
 * purpose sheet fragment. Picking a purpose by its view tag closes the sheet and opens the page
 * source dialog. Because the purpose is kept, a second analyse click skips the sheet and shows a
 * new page source dialog.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A scan opened from the history has no purpose yet: analysing first asks for one, then for the pages. */
@RunWith(RobolectricTestRunner.class)
public class MedicineScanPurposeTest {

    @Test
    public void aScanFromTheHistoryAsksItsPurposeThenForPages() {
        ScreenDriver.signIn("13800000741");
        MedicineHistoryActivity history = ScreenDriver.open(MedicineHistoryActivity.class);
        history.findViewById(R.id.btnGoScan).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(MedicineScanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(history.isFinishing());

        MedicineScanActivity scan = ScreenDriver.start(MedicineScanActivity.class, next).get();
        scan.findViewById(R.id.btnAnalyze).performClick();
        // The sheet is a fragment committed through a transaction, so the main looper is idled
        // before findFragmentByTag can see it.
        ShadowLooper.idleMainLooper();
        PurposeSelectSheet sheet = (PurposeSelectSheet) scan.getSupportFragmentManager().findFragmentByTag("purpose_select");
        // The option is found by its tag, the same key as the scan_purpose values used elsewhere,
        // rather than by position or label.
        sheet.requireView().findViewWithTag("general_info").performClick();
        ShadowLooper.idleMainLooper();
        assertNull(scan.getSupportFragmentManager().findFragmentByTag("purpose_select"));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof BottomSheetDialog);
        assertTrue(picker.isShowing());

        // The purpose is kept: analysing again (still without pages) goes straight to the picker.
        picker.dismiss();
        scan.findViewById(R.id.btnAnalyze).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(scan.getSupportFragmentManager().findFragmentByTag("purpose_select"));
        // A different dialog instance shows that the second click built a fresh picker rather than
        // showing the dismissed one again.
        assertNotSame(picker, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
