/*
 * Walks a user with no saved gesture pattern into the health archive. The privacy dialog's button
 * starts the pattern setup for a result, and an OK result starts the verify screen in
 * health_archive mode. An OK from that screen shows the detailed profile. Results are fed back by
 * hand with receiveResult, so the setup and verify screens themselves never run.
 */
package com.obvato.timelandapp.ui.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.gesture.GesturePasswordSetupActivity;
import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The archive for a user with no gesture password: its privacy dialog leads to the setup, then the check, then the profile. */
@RunWith(RobolectricTestRunner.class)
public class HealthArchiveFirstVisitTest {

    @Test
    public void privacyDialogLeadsThroughSetupToTheProfile() {
        ScreenDriver.signIn("13600000811");
        // A heart rate of 64 is posted so the profile has a value to show at the end.
        ScreenDriver.post("api/v1/health/monitoring", "{\"heartRate\":64}", ScreenDriver.token());
        HealthArchiveActivity archive = ScreenDriver.open(HealthArchiveActivity.class);
        ScreenDriver.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Each MaterialButton directly under the dialog content's first child is clicked.
        ViewGroup root = (ViewGroup) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof MaterialButton) root.getChildAt(i).performClick();
        }
        Intent setupIntent = shadowOf(archive).getNextStartedActivityForResult().intent;
        assertEquals(GesturePasswordSetupActivity.class.getName(), setupIntent.getComponent().getClassName());

        // Feeding RESULT_OK for the setup makes the archive start the verify screen next.
        shadowOf(archive).receiveResult(setupIntent, Activity.RESULT_OK, null);
        Intent verify = shadowOf(archive).getNextStartedActivityForResult().intent;
        assertEquals(GesturePasswordVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("health_archive", verify.getStringExtra("verify_mode"));

        shadowOf(archive).receiveResult(verify, Activity.RESULT_OK, null);
        // The content shows only after the verify result; detailedMode and the posted rate are
        // then checked.
        ScreenDriver.until(() -> archive.binding.scrollContent.getVisibility() == View.VISIBLE);
        assertTrue(archive.detailedMode);
        assertEquals("64", archive.binding.tvHeartRate.getText().toString());
    }
}
