/*
 * Checks the message center list: marking everything read, opening a recommendation message,
 * opening the screen behind each reminder kind, and clearing the whole list. Messages are created
 * through MessageDispatcher, or by running the reminder receivers, before the page starts. They
 * are then found in the adapter by target id or target action. Each tap is checked through the
 * next activity the page starts.
 */
package com.obvato.timelandapp.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.ui.companion.PalmHomeActivity;
import com.obvato.timelandapp.ui.companion.PalmRecheckReminderReceiver;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;
import com.obvato.timelandapp.ui.companion.TongueRecheckReminderReceiver;
import com.obvato.timelandapp.ui.medicine.MedicineReminderReceiver;
import com.obvato.timelandapp.ui.medicine.MedicineScanActivity;
import com.obvato.timelandapp.ui.recommendation.RecommendationDetailActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.MessageDispatcher;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageScreenTest {

    @Test
    public void messagesAreListedReadAndOpened() {
        Application app = RuntimeEnvironment.getApplication();
        MessageDispatcher.notifySystem(app, "Welcome", "Hello");
        // Creates a message whose target id is "42", which position() looks for below.
        MessageDispatcher.notifyRecommendationReady(app, "42");
        MessageCenterActivity page = ScreenDriver.start(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).get();
        // Waits until the recommendation message is loaded into the adapter.
        ScreenDriver.until(() -> position(page, "42") >= 0);

        page.markAllReadButton.performClick();
        // Passes only when every item in the adapter reports read.
        ScreenDriver.until(() -> {
            for (int i = 0; i < page.adapter.getItemCount(); i++) {
                if (!page.adapter.getItem(i).isRead()) return false;
            }
            return true;
        });

        // Scrolling first lets the row get a bound view holder before it is looked up.
        page.recyclerView.scrollToPosition(position(page, "42"));
        // The condition is already true, so the call is made only for the waiting that until does,
        // letting the scroll take effect.
        ScreenDriver.until(() -> true);
        // position() is called again rather than reused. It gives the same index unless the list
        // has changed.
        page.recyclerView.findViewHolderForAdapterPosition(position(page, "42")).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(RecommendationDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The recommendation id is passed on under "extra_recommendation_id".
        assertEquals("42", opened.getStringExtra("extra_recommendation_id"));
    }

    @Test
    public void reminderMessagesOpenTheirHomes() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the tongue recheck reminder flag is switched on before its receiver runs.
        SharedPrefsManager.getInstance().putBoolean("tongue_recheck_reminder_enabled", true);
        // Each receiver is run directly through onReceive. The medicine one is given the medicine
        // name as an extra.
        new PalmRecheckReminderReceiver().onReceive(app, new Intent(app, PalmRecheckReminderReceiver.class));
        new TongueRecheckReminderReceiver().onReceive(app, new Intent(app, TongueRecheckReminderReceiver.class));
        new MedicineReminderReceiver().onReceive(app, new Intent(app, MedicineReminderReceiver.class)
                .putExtra("medicine_name", "Aspirin"));
        MessageCenterActivity page = ScreenDriver.start(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).get();
        // Each reminder message is found by its target action and must open its own screen: palm
        // home, tongue diagnosis, then medicine scan.
        assertEquals(PalmHomeActivity.class.getName(), tap(page, MessageDispatcher.ACTION_PALM_HOME));
        assertEquals(TongueDiagnosisActivity.class.getName(), tap(page, MessageDispatcher.ACTION_TONGUE_HOME));
        assertEquals(MedicineScanActivity.class.getName(), tap(page, MessageDispatcher.ACTION_MEDICINE_HOME));
    }

    /** Taps the message with this target action; the class of the page it opened. */
    private static String tap(MessageCenterActivity page, String targetAction) {
        // A one-element array holds the found index, since the lambda can only read effectively
        // final locals.
        int[] at = {-1};
        ScreenDriver.until(() -> {
            for (int i = 0; i < page.adapter.getItemCount(); i++) {
                // There is no break, so if several items share the action, the last one wins.
                // While the index is still -1 the condition stays false.
                if (targetAction.equals(page.adapter.getItem(i).getTargetAction())) at[0] = i;
            }
            return at[0] >= 0;
        });
        page.recyclerView.scrollToPosition(at[0]);
        ScreenDriver.until(() -> true);
        page.recyclerView.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        // getNextStartedActivity takes the intent off the queue, so each tap reads only the
        // activity it started.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Linear scan that returns the first index whose target id equals targetId, or -1. Items with
     * a null target id never match.
     */
    private static int position(MessageCenterActivity page, String targetId) {
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            if (targetId.equals(page.adapter.getItem(i).getTargetId())) return i;
        }
        return -1;
    }

    @Test
    public void clearingAllLeavesTheEmptyState() {
        Application app = RuntimeEnvironment.getApplication();
        MessageDispatcher.notifySystem(app, "Welcome", "Hello");
        MessageCenterActivity page = ScreenDriver.start(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).get();
        ScreenDriver.until(() -> page.adapter.getItemCount() > 0);
        // Clear all asks for confirmation first, and the positive button of that dialog does the
        // clearing.
        page.clearAllButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the empty layout, after which the adapter must hold no items.
        ScreenDriver.until(() -> page.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(page.adapter.getItemCount() == 0);
    }
}
