package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** The tongue analysis's loading screen: "analyse in the background" leaves it, and the result comes as a notification. */
@RunWith(RobolectricTestRunner.class)
public class TongueLoadingActionsTest {

    @Test
    public void backgroundAnalysisEndsInANotificationOfItsResult() throws Exception {
        ScreenDriver.signIn("13762000029");
        File photo = File.createTempFile("tongue", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The analysis is still out when the user leaves.
        ScreenDriver.backend().hold();
        ActivityController<TongueAnalysisLoadingActivity> controller;
        try {
            controller = ScreenDriver.start(TongueAnalysisLoadingActivity.class,
                    ScreenDriver.intent(TongueAnalysisLoadingActivity.class).putExtra("image_path", photo.getPath()));
            controller.get().findViewById(R.id.btnBackground).performClick();
            assertTrue(controller.get().isFinishing());
            controller.pause().stop().destroy();
        } finally {
            ScreenDriver.backend().release();
        }

        ScreenDriver.until(() -> shadowOf(notifications).getNotification(5001) != null);
        Notification done = shadowOf(notifications).getNotification(5001);
        Intent target = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(TongueAnalysisResultActivityV2.class.getName(), target.getComponent().getClassName());
        assertFalse(target.getStringExtra("extra_record_id").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
