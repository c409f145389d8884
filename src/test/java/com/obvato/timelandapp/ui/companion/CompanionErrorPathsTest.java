/*
 * Opens a kept tongue record's result page via TongueRecordActionsTest and presses the
 * add-check-in button with the backend off, then again with it back on. After each press it checks
 * the preference flag keyed by the record id, and finally looks for the first action in the
 * server's task list.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tongue record's check-in tasks that could not be added while offline: the record is not marked done and the button adds them again. */
@RunWith(RobolectricTestRunner.class)
public class CompanionErrorPathsTest {

    /**
     * Restores reachability even when an assertion fails mid-test.
     */
    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    @Test
    public void checkinTasksThatFailedCanBeAddedAgain() {
        ScreenDriver.signIn("13762000751");
        TongueAnalysisResultActivityV2 page = TongueRecordActionsTest.keptRecordPage();
        String recordId = page.getIntent().getStringExtra("extra_record_id");
        TextView add = page.findViewById(R.id.btnAddCheckin);

        ScreenDriver.backend().setReachable(false);
        add.performClick();
        // The button is enabled again once the failed attempt ends. The record's flag must still
        // be false, so the button stays usable for a retry.
        ScreenDriver.until(add::isEnabled);
        assertFalse(SharedPrefsManager.getInstance().getBoolean("checkin_added_tongue_" + recordId, false));

        ScreenDriver.backend().setReachable(true);
        add.performClick();
        ScreenDriver.until(() -> SharedPrefsManager.getInstance().getBoolean("checkin_added_tongue_" + recordId, false));
        // The data element is turned into one string, so the check is a plain text search for the
        // action's name across all tasks.
        String tasks = ScreenDriver.call("GET", "api/v1/checkin/tasks", null, ScreenDriver.token()).get("data").toString();
        assertTrue(tasks, tasks.contains("按揉足三里穴"));
    }
}
