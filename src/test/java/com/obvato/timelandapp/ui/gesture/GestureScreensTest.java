/*
 * Tests the gesture pattern screens. Setup keeps a pattern only once a long enough one is drawn
 * twice the same way. Verify accepts the saved pattern from the phone or asks the server, and five
 * wrong tries lock input. Each test signs in and clears any saved pattern first, then draws with
 * draw, which turns dot indexes into touch points on the view. The view's private showError flag
 * is read by reflection to wait out the error display between draws.
 */
package com.obvato.timelandapp.ui.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.widget.GesturePasswordView;

import org.junit.Before;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureScreensTest {

    /**
     * Saved and checked as the comma-joined string 0,1,2,5,8.
     */
    private static final int[] PATTERN = {0, 1, 2, 5, 8};

    @Before
    public void signIn() {
        ScreenDriver.signIn("13800000101");
        SharedPrefsManager.getInstance().clearGesturePassword();
    }

    /** Draws the dots in order with one finger, as a user does. */
    static void draw(GesturePasswordView view, int... dots) {
        // Dots sit on a 3x3 grid: index d is at column d%3 and row d/3, with a margin of 12% of
        // the width and two equal gaps between. For a 1000-pixel view the margin is 120 and the
        // gap 380, so dot 5 lands at (880, 500). The view must already have its width; at zero
        // width every point falls on the origin.
        float padding = view.getWidth() * 0.12f;
        float spacing = (view.getWidth() - 2 * padding) / 2;
        // All events share the down time t and take event times t, t+1 and so on, so they form one
        // gesture.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = padding + (dots[i] % 3) * spacing;
            float y = padding + (dots[i] / 3) * spacing;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The lift is sent at (0, 0); only the points before it make up the pattern.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void setupKeepsTheConfirmedPattern() {
        GesturePasswordSetupActivity page = ScreenDriver.start(GesturePasswordSetupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GesturePasswordSetupActivity.class)).get();
        draw(page.patternView, PATTERN);
        // After the first draw the reset button shows.
        assertEquals(View.VISIBLE, page.resetButton.getVisibility());
        // Waits until the view takes input again before the confirming draw.
        ScreenDriver.until(() -> page.patternView.isEnabled());
        draw(page.patternView, PATTERN);
        ScreenDriver.until(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(GesturePasswordRepository.getInstance().verifyLocal("0,1,2,5,8"));
    }

    @Test
    public void setupRefusesShortOrDifferentPatterns() {
        GesturePasswordSetupActivity page = ScreenDriver.start(GesturePasswordSetupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GesturePasswordSetupActivity.class)).get();
        draw(page.patternView, 0, 1, 2);
        // Three dots are refused, so no pattern is held for confirmation.
        assertEquals(null, page.pendingPattern);
        ScreenDriver.until(() -> !isShowingError(page.patternView));
        draw(page.patternView, PATTERN);
        ScreenDriver.until(() -> !isShowingError(page.patternView));
        // Four dots that differ from the held pattern must neither finish setup nor save anything.
        draw(page.patternView, 0, 3, 6, 7);
        assertFalse(page.isFinishing());
        assertFalse(SharedPrefsManager.getInstance().hasGesturePassword());
    }

    @Test
    public void verifyAcceptsTheSavedPattern() {
        GesturePasswordRepository.getInstance().saveLocal(GesturePasswordRepository.hashPattern("0,1,2,5,8"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GesturePasswordVerifyActivity.class)
                .putExtra("verify_mode", "health_archive");
        GesturePasswordVerifyActivity page = ScreenDriver.start(GesturePasswordVerifyActivity.class, intent).get();
        draw(page.patternView, PATTERN);
        ScreenDriver.until(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void verifyAsksTheServerWhenThePhoneHoldsNoCopy() {
        // The hash goes only to the server, so the phone holds no copy when verify opens.
        ScreenDriver.post("api/v1/users/me/gesture-password",
                "{\"patternHash\":\"" + GesturePasswordRepository.hashPattern("0,1,2,5,8") + "\"}", ScreenDriver.token());
        GesturePasswordVerifyActivity page = ScreenDriver.start(GesturePasswordVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GesturePasswordVerifyActivity.class)).get();
        draw(page.patternView, 6, 7, 8, 5);
        // A wrong pattern makes the attempts text show.
        ScreenDriver.until(() -> page.attemptsText.getVisibility() == View.VISIBLE);
        ScreenDriver.until(() -> !isShowingError(page.patternView));
        draw(page.patternView, PATTERN);
        ScreenDriver.until(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // After the server confirms the pattern, the phone keeps a copy too.
        assertTrue(GesturePasswordRepository.getInstance().verifyLocal("0,1,2,5,8"));
    }

    @Test
    public void fiveWrongPatternsLockInput() {
        GesturePasswordRepository.getInstance().saveLocal(GesturePasswordRepository.hashPattern("0,1,2,5,8"));
        GesturePasswordVerifyActivity page = ScreenDriver.start(GesturePasswordVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GesturePasswordVerifyActivity.class)).get();
        for (int i = 0; i < 5; i++) {
            // Each wrong draw first waits for the previous error display to clear.
            ScreenDriver.until(() -> !isShowingError(page.patternView));
            draw(page.patternView, 6, 7, 8, 5);
        }
        // After the fifth wrong pattern the view stops taking input, the repository reports a lock
        // and the attempts text shows.
        assertFalse(page.patternView.isEnabled());
        assertTrue(GesturePasswordRepository.getInstance().isLocked());
        assertEquals(View.VISIBLE, page.attemptsText.getVisibility());
    }

    private static boolean isShowingError(GesturePasswordView view) {
        try {
            // If showError is renamed in GesturePasswordView, this throws an IllegalStateException
            // instead of quietly returning false.
            java.lang.reflect.Field f = GesturePasswordView.class.getDeclaredField("showError");
            f.setAccessible(true);
            return f.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
