/*
 * Taps forgot on the verify screen while signed in with a locally saved pattern. It checks that
 * the pattern, the logged-in flag and the token are cleared, that the screen finishes and that the
 * login screen is started.
 */
package com.obvato.timelandapp.ui.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Forgot the pattern" on the verify screen: the pattern and the session are dropped and login opens. */
@RunWith(RobolectricTestRunner.class)
public class GestureVerifyActionsTest {

    @Test
    public void forgottenPatternSignsOutToTheLogin() {
        ScreenDriver.signIn("13751000001");
        // A local pattern is saved first, so the verify screen has one to drop.
        GesturePasswordRepository.getInstance().saveLocal(GesturePasswordRepository.hashPattern("0,1,2,5,8"));
        GesturePasswordVerifyActivity page = ScreenDriver.start(GesturePasswordVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GesturePasswordVerifyActivity.class)).get();
        page.forgotText.performClick();
        // Every check follows the click directly with no polling, so the clearing and the hand-off
        // to login happen within the click.
        assertFalse(SharedPrefsManager.getInstance().hasGesturePassword());
        assertFalse(SharedPrefsManager.getInstance().isLoggedIn());
        assertEquals("", SharedPrefsManager.getInstance().getToken());
        assertTrue(page.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
