package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.PalmScanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** A kept palm record: opened from the palm home's card and the history's row, its result shared and asked about. */
@RunWith(RobolectricTestRunner.class)
public class PalmRecordActionsTest {

    @Test
    public void palmRecordOpensFromHomeAndHistoryIsSharedAndAnswersAQuestion() {
        ScreenDriver.signIn("13762000004");
        CompanionEntryScreensTest.analysedPalm();
        String recordId = PalmScanManager.getInstance().getPendingRecordId();

        PalmHomeActivityV2 home = ScreenDriver.open(PalmHomeActivityV2.class);
        ScreenDriver.until(() -> home.latestResultCard.getTag() != null);
        home.latestResultCard.performClick();
        Intent fromHome = shadowOf(home).getNextStartedActivity();
        assertEquals(PalmAnalysisResultActivityV2.class.getName(), fromHome.getComponent().getClassName());
        assertEquals(recordId, fromHome.getStringExtra("extra_record_id"));

        PalmHistoryActivity history = ScreenDriver.open(PalmHistoryActivity.class);
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() > 0);
        RecyclerView rows = (RecyclerView) history.binding.historyList;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent fromHistory = shadowOf(history).getNextStartedActivity();
        assertEquals(recordId, fromHistory.getStringExtra("extra_record_id"));

        // The result's glow repeats itself: frames run only as the test's clock goes on.
        ShadowChoreographer.setPaused(true);
        PalmAnalysisResultActivityV2 result = ScreenDriver.start(PalmAnalysisResultActivityV2.class, fromHistory).get();
        ScreenDriver.until(() -> result.palmResult != null);
        result.findViewById(com.obvato.timelandapp.R.id.btnShare).performClick();
        Intent sent = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(result.constitutionText.getText().toString()));

        result.chatInput.setText("What should I eat?");
        result.btnSend.performClick();
        assertEquals(2, result.chatAdapter.messages.size());
        ScreenDriver.until(() -> result.streamingText.getVisibility() == android.view.View.GONE);
        String reply = result.chatAdapter.getLastMessage().getContent();
        assertFalse(reply.isEmpty());
    }
}
