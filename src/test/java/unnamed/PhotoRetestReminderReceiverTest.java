/*
 * Checks PhotoRetestReminderReceiver. A broadcast with the reminder action and a reminderToken
 * makes the receiver go async, post a notification tagged with that token, and finish its pending
 * result. A different action, or the reminder action without a token, returns without going async
 * or posting. The first test goes through the application's broadcast; the second calls onReceive
 * directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import com.obvato.android.detection.photo.PhotoRetestReminderReceiver;

/** The photo retest reminder: its broadcast posts the reminder and ends when that is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoRetestReminderReceiverTest {

    /**
     * The action is sent through the application, so the receiver is looked up by matching this
     * action.
     */
    private static final String ACTION = "com.obvato.android.PHOTO_RETEST_REMINDER";

    @Test
    public void aReminderWithATokenIsPostedOpeningThePhotoReportsAndTheBroadcastFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(ACTION).putExtra("reminderToken", "retest-1");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        // getReceiversForIntent returns the receiver instance that handled the broadcast, so its
        // shadow shows whether goAsync was called.
        BroadcastReceiver receiver = shadowOf(app).getReceiversForIntent(intent).get(0);
        ShadowBroadcastReceiver shadow = shadowOf(receiver);
        assertTrue(shadow.wentAsync());
        // Waits up to 10 seconds for the original pending result to be finished, so the
        // notification has been posted before it is looked up.
        shadowOf(shadow.getOriginalPendingResult()).getFuture().get(10, TimeUnit.SECONDS);

        // The notification is found by the token as its tag and 0 as its id.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("retest-1", 0);
        assertNotNull(posted);
        assertEquals("com.obvato.android.OPEN_PHOTO_REPORTS", shadowOf(posted.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void anotherActionOrAReminderWithoutATokenIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        PhotoRetestReminderReceiver receiver = new PhotoRetestReminderReceiver();
        receiver.onReceive(app, new Intent("com.obvato.android.OPEN_PHOTO_REPORTS").putExtra("reminderToken", "retest-1"));
        receiver.onReceive(app, new Intent(ACTION));

        // Neither intent made the receiver go async, and no notification was posted.
        assertFalse(shadowOf(receiver).wentAsync());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
