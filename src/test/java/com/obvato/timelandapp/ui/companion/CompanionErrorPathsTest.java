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
import org.robolectric.shadows.ShadowChoreographer;

/** A tongue record's check-in tasks that could not be added while offline: the record is not marked done and the button adds them again. */
@RunWith(RobolectricTestRunner.class)
public class CompanionErrorPathsTest {

    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    @Test
    public void checkinTasksThatFailedCanBeAddedAgain() {
        ScreenDriver.signIn("13762000751");
        String recordId = ScreenDriver.post("api/v1/health/tongue/records", "{\"clientRecordId\":\"c1\",\"analysisResult\":"
                + "{\"constitutionHint\":\"气虚质\",\"checkinTasks\":[{\"category\":\"acupressure\",\"title\":\"按揉足三里穴\","
                + "\"description\":\"每天两次\",\"frequency\":\"daily\"}]}}", ScreenDriver.token())
                .getAsJsonObject("data").get("recordId").getAsString();
        // The page's glow repeats itself: frames run only as the test's clock goes on.
        ShadowChoreographer.setPaused(true);
        TongueAnalysisResultActivityV2 page = ScreenDriver.start(TongueAnalysisResultActivityV2.class,
                ScreenDriver.intent(TongueAnalysisResultActivityV2.class).putExtra("extra_record_id", recordId)).get();
        ScreenDriver.until(() -> page.analysisResult != null);
        TextView add = page.findViewById(R.id.btnAddCheckin);

        ScreenDriver.backend().setReachable(false);
        add.performClick();
        ScreenDriver.until(add::isEnabled);
        assertFalse(SharedPrefsManager.getInstance().getBoolean("checkin_added_tongue_" + recordId, false));

        ScreenDriver.backend().setReachable(true);
        add.performClick();
        ScreenDriver.until(() -> SharedPrefsManager.getInstance().getBoolean("checkin_added_tongue_" + recordId, false));
        String tasks = ScreenDriver.call("GET", "api/v1/checkin/tasks", null, ScreenDriver.token()).get("data").toString();
        assertTrue(tasks, tasks.contains("按揉足三里穴"));
    }
}
