/*
 * Sets up a gesture pattern whose confirming draw happens while the backend is unreachable. It
 * checks that the setup still finishes with RESULT_OK, that the pattern verifies locally and that
 * the server reports no pattern. The @After hook turns the backend back on even when an assertion
 * fails, since the reachable setting belongs to the test backend used by the other tests.
 */
package com.obvato.timelandapp.ui.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pattern set up while the server cannot be reached is kept on the phone, and the setup ends as it does online. */
@RunWith(RobolectricTestRunner.class)
public class GestureErrorPathsTest {

    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    @Test
    public void patternSetUpOfflineIsKeptOnThePhone() {
        ScreenDriver.signIn("13762000741");
        SharedPrefsManager.getInstance().clearGesturePassword();
        GesturePasswordSetupActivity page = ScreenDriver.start(GesturePasswordSetupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GesturePasswordSetupActivity.class)).get();
        GestureScreensTest.draw(page.patternView, 0, 3, 6, 7, 8);
        // The first draw records the pattern; the view takes input again once it is ready for the
        // confirming draw.
        ScreenDriver.until(() -> page.patternView.isEnabled());

        // Only the confirming draw runs offline.
        ScreenDriver.backend().setReachable(false);
        GestureScreensTest.draw(page.patternView, 0, 3, 6, 7, 8);
        ScreenDriver.until(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(GesturePasswordRepository.getInstance().verifyLocal("0,3,6,7,8"));

        // The status call needs the backend reachable again, and it must report that no gesture
        // password is stored.
        ScreenDriver.backend().setReachable(true);
        assertFalse(ScreenDriver.call("GET", "api/v1/users/me/gesture-password/status", null, ScreenDriver.token())
                .getAsJsonObject("data").get("hasGesturePassword").getAsBoolean());
    }
}
