/*
 * One Robolectric test of the splash's update hold: a newer version reported through
 * UpdateCheckCallback.onSuccess sets canShowUpdate and builds updateDialog, after which
 * navigateToMain leaves navigated false. UpdateDialogCallback.onLater then completes the
 * navigation, and the recorded activity start shows a screen was really launched.
 */
package com.obvato.timelandapp.ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import splash.UpdateCheckCallback;
import splash.UpdateDialogCallback;

/** The update rule of the splash: a newer version holds navigation back until "later". */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void newerVersionHoldsNavigationUntilLater() throws Exception {
        TestBackend.get();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppVersionCheckResponse update = new Gson().fromJson(
                "{\"hasUpdate\":true,\"latestVersionCode\":2,\"latestVersionName\":\"2.0\",\"forceUpdate\":false,"
                        + "\"downloadUrl\":\"http://127.0.0.1/app.apk\"}", AppVersionCheckResponse.class);
        new UpdateCheckCallback(activity, 1).onSuccess(update);
        assertTrue(activity.canShowUpdate);
        assertNotNull(activity.updateDialog);
        // navigateToMain is called while the dialog is up, and must not navigate yet.
        SplashActivity.navigateToMain(activity);
        assertFalse(activity.navigated);

        new UpdateDialogCallback(activity).onLater();
        assertTrue(activity.navigated);
        // Checks that an activity start was recorded, not just that the flag was set.
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
