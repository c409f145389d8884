/*
 * Robolectric tests hand a parsed AppVersionCheckResponse straight to
 * UpdateCheckCallback.onSuccess on a set-up SplashActivity, which shows the update dialog without
 * a network check, then inspect that dialog's views. withText finds a view by its exact text by
 * walking the dialog's decor view tree. The first test taps "update now" and reads the request the
 * DownloadManager shadow recorded; the second checks how the release notes are laid out.
 */
package com.obvato.timelandapp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import splash.UpdateCheckCallback;

/** The splash's update sheet: "update now" hands the new version's package to the download manager. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDownloadTest {

    /**
     * Depth-first in child order, returning the first match or null when none; contentEquals
     * compares any CharSequence, so styled text matches its plain string.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void updateNowDownloadsTheNewVersion() throws Exception {
        TestBackend.get();
        // The APK address is built on the base URL held in the timeland.api.baseUrl system
        // property.
        String apk = System.getProperty("timeland.api.baseUrl") + "files/app-2.0.apk";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppVersionCheckResponse update = new Gson().fromJson("{\"hasUpdate\":true,\"latestVersionCode\":2,"
                + "\"latestVersionName\":\"2.0\",\"forceUpdate\":false,\"downloadUrl\":\"" + apk + "\"}", AppVersionCheckResponse.class);
        new UpdateCheckCallback(activity, 1).onSuccess(update);

        withText(activity.updateDialog.getWindow().getDecorView(), activity.getString(R.string.update_now)).performClick();
        // Tapping "update now" also dismisses the dialog.
        assertFalse(activity.updateDialog.isShowing());
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        // Exactly one download is queued, so the tap does not enqueue the package twice.
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(apk, shadowOf(request).getUri().toString());
        // The Android package MIME type marks the download as an installable APK.
        assertEquals("application/vnd.android.package-archive", shadowOf(request).getMimeType());
    }

    @Test
    public void releaseNotesKeepTheirDecimalNumbers() throws Exception {
        TestBackend.get();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppVersionCheckResponse update = new Gson().fromJson("{\"hasUpdate\":true,\"latestVersionCode\":2,"
                + "\"latestVersionName\":\"2.0\",\"forceUpdate\":false,"
                + "\"updateDescription\":\"Sleep scores are 1.5 times finer. Faster sync.\"}", AppVersionCheckResponse.class);
        new UpdateCheckCallback(activity, 1).onSuccess(update);

        // "Sleep scores are 1.5 times finer. Faster sync." is split at ". " but not at the dot
        // inside 1.5; the first line gets a star, the next a bullet, and each line's final period
        // is dropped.
        assertNotNull(withText(activity.updateDialog.getWindow().getDecorView(),
                "★ Sleep scores are 1.5 times finer\n• Faster sync"));
    }
}
