package com.obvato.timelandapp.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.ui.recommendation.RecommendationDetailActivity;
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
        MessageDispatcher.notifyRecommendationReady(app, "42");
        MessageCenterActivity page = ScreenDriver.start(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).get();
        ScreenDriver.until(() -> position(page, "42") >= 0);

        page.markAllReadButton.performClick();
        ScreenDriver.until(() -> {
            for (int i = 0; i < page.adapter.getItemCount(); i++) {
                if (!page.adapter.getItem(i).isRead()) return false;
            }
            return true;
        });

        page.recyclerView.scrollToPosition(position(page, "42"));
        ScreenDriver.until(() -> true);
        page.recyclerView.findViewHolderForAdapterPosition(position(page, "42")).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(RecommendationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("extra_recommendation_id"));
    }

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
        page.clearAllButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.until(() -> page.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(page.adapter.getItemCount() == 0);
    }
}
