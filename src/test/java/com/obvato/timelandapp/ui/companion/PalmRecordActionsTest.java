/*
 * Tests what can be done with a saved palm record. Opening it from the palm home's card or from a
 * history row hands on its extra_record_id, and the result screen then shares the record and
 * answers a chat question. The zone map reports the zone a tap lands in. The history's compare
 * builds its change text from the server's records, passing over records without a constitution.
 * Analyses made on the device are uploaded; a failed upload is counted in Room and sent later.
 * Backend reachability is global to ScreenDriver, which is why online() restores it after every
 * test.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.data.Backend;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.PalmScanManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A kept palm record: opened from the palm home's card and the history's row, its result shared and
 * asked about; the history's compare tells how the newest record differs from the one before.
 */
@RunWith(RobolectricTestRunner.class)
public class PalmRecordActionsTest {

    /** Taps the history's compare; the text of the dialog it shows. */
    @After
    public void online() {
        // Some tests take the fake backend offline; turning it back on here keeps that from
        // spilling into later tests.
        ScreenDriver.backend().setReachable(true);
    }

    /** The record's row in Room, read off the main thread as Room requires. */
    private static PalmRecordEntity stored(String recordId) {
        // Backend.offMain runs the DAO query off the main thread and hands back its row, which may
        // be null before the record is saved.
        return Backend.offMain(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication())
                .palmRecordDao().getById(recordId));
    }

    /**
     * Clicks compare, idles the main looper so the dialog fragment is committed, then reads the
     * message from the last fragment added, the newest dialog.
     */
    private static String compared(PalmHistoryActivity history) {
        ((TextView) history.binding.compareButton).performClick();
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = history.getSupportFragmentManager().getFragments();
        return ((TextView) shown.get(shown.size() - 1).requireView()
                .findViewById(com.obvato.timelandapp.R.id.tv_dialog_message)).getText().toString();
    }

    @Test
    public void palmRecordOpensFromHomeAndHistoryIsSharedAndAnswersAQuestion() {
        ScreenDriver.signIn("13762000004");
        // Another test class's helper runs a palm analysis; PalmScanManager then holds that
        // record's id.
        CompanionEntryScreensTest.analysedPalm();
        String recordId = PalmScanManager.getInstance().getPendingRecordId();

        PalmHomeActivityV2 home = ScreenDriver.open(PalmHomeActivityV2.class);
        // The test waits for the card's tag as the sign that the card has loaded the latest
        // record.
        ScreenDriver.until(() -> home.latestResultCard.getTag() != null);
        home.latestResultCard.performClick();
        Intent fromHome = shadowOf(home).getNextStartedActivity();
        assertEquals(PalmAnalysisResultActivityV2.class.getName(), fromHome.getComponent().getClassName());
        assertEquals(recordId, fromHome.getStringExtra("extra_record_id"));

        PalmHistoryActivity history = ScreenDriver.open(PalmHistoryActivity.class);
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() > 0);
        RecyclerView rows = (RecyclerView) history.binding.historyList;
        // Robolectric does not lay out the list by itself; measuring and laying it out at
        // 1080x1920 creates the view holder for position 0.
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
        // Sharing goes through a chooser, so the real ACTION_SEND intent is the one wrapped in
        // EXTRA_INTENT.
        Intent sent = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text begins with the constitution text the screen shows.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(result.constitutionText.getText().toString()));

        result.chatInput.setText("What should I eat?");
        result.btnSend.performClick();
        // Two messages are listed right after sending, before the streamed reply has finished.
        assertEquals(2, result.chatAdapter.messages.size());
        // The streaming view is hidden once the reply is done; only then is the last message's
        // content complete.
        ScreenDriver.until(() -> result.streamingText.getVisibility() == android.view.View.GONE);
        String reply = result.chatAdapter.getLastMessage().getContent();
        assertFalse(reply.isEmpty());
    }

    @Test
    public void tappedZoneIsToldToAnyListener() {
        PalmZoneMapView map = new PalmZoneMapView(RuntimeEnvironment.getApplication());
        List<String> picked = new ArrayList<>();
        map.setOnZoneSelectedListener(picked::add);
        // The middle of the heart zone; a map not yet drawn takes touches in its 670x540 design space.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 185, 347, 0));
        // A DOWN and an UP at the same point 50 ms apart make one tap, so the listener gets
        // exactly one zone.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 185, 347, 0));
        assertEquals(List.of("heart"), picked);
    }

    /** A palm-coloured photo on disk. */
    private static File palmPhoto() throws Exception {
        File photo = File.createTempFile("palm", ".jpg");
        Bitmap palm = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        // One opaque skin-like colour fills the 900x900 photo.
        palm.eraseColor(0xFFE0A98C);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            palm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    @Test
    public void compareTellsTheChangeFromTheRecordBefore() {
        ScreenDriver.signIn("13762000032");
        // Three records are posted straight to the server: the oldest and the newest with
        // different constitution hints, and an invalid one between them.
        ScreenDriver.post("api/v1/health/palm-diagnosis/records", "{\"clientRecordId\":\"p1\",\"createdAt\":\"2026-12-01T08:00:00+08:00\","
                + "\"analysisResult\":{\"constitutionHint\":\"气虚质\"}}", ScreenDriver.token());
        // A record of an invalid photo (no constitution) between them takes no part in the change.
        String invalid = ScreenDriver.post("api/v1/health/palm-diagnosis/records", "{\"clientRecordId\":\"p0\",\"createdAt\":\"2026-12-05T08:00:00+08:00\","
                + "\"analysisResult\":{\"hasValidPalmImage\":false}}", ScreenDriver.token()).getAsJsonObject("data").get("recordId").getAsString();
        ScreenDriver.post("api/v1/health/palm-diagnosis/records", "{\"clientRecordId\":\"p2\",\"createdAt\":\"2026-12-08T08:00:00+08:00\","
                + "\"analysisResult\":{\"constitutionHint\":\"平和质\"}}", ScreenDriver.token());
        org.robolectric.android.controller.ActivityController<PalmHistoryActivity> page =
                ScreenDriver.start(PalmHistoryActivity.class, ScreenDriver.intent(PalmHistoryActivity.class));
        PalmHistoryActivity history = page.get();
        // The history lists all three, the invalid record included.
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() == 3);

        // The change text names the oldest record's hint and then the newest one's, as if the
        // invalid record were not there.
        assertEquals("体质倾向由气虚质变为平和质", compared(history));
        // Turned while it shows, the page and the dialog are made anew: the dialog keeps its text.
        TextView turned = ScreenDriver.shownDialog(page.recreate().get()).requireView()
                .findViewById(com.obvato.timelandapp.R.id.tv_dialog_message);
        assertEquals("体质倾向由气虚质变为平和质", turned.getText().toString());
        // On the server, the invalid record was given no changeSummary.
        assertFalse(ScreenDriver.call("GET", "api/v1/health/palm-diagnosis/records/" + invalid, null, ScreenDriver.token())
                .getAsJsonObject("data").has("changeSummary"));
    }

    @Test
    public void analysesOnThisDeviceAreComparedOnceSynced() throws Exception {
        ScreenDriver.signIn("13762000033");
        File photo = palmPhoto();
        // A data URL, as the palm screen sends it: the AI reads the palm, so each record has a constitution.
        String base64 = "data:image/jpeg;base64," + Base64.encodeToString(Files.readAllBytes(photo.toPath()), Base64.NO_WRAP);
        PalmDiagnosisRepository repo = PalmDiagnosisRepository.getInstance();
        // Two analyses run one after the other, and each waits until its callback has stored
        // either the result or the failure message.
        for (int i = 0; i < 2; i++) {
            Object[] answer = new Object[1];
            repo.analyzePalm(RuntimeEnvironment.getApplication(), base64, photo.getPath(), null, "left", false,
                    new PalmDiagnosisRepository.PalmCallback<PalmAnalysisResult>() {
                        @Override
                        public void onSuccess(PalmAnalysisResult data) {
                            answer[0] = data;
                        }

                        @Override
                        public void onFailure(String message) {
                            answer[0] = message;
                        }
                    });
            ScreenDriver.until(() -> answer[0] != null);
        }
        // Each record is uploaded after its analysis; the history's load reads how it changed.
        ScreenDriver.until(() -> ScreenDriver.call("GET", "api/v1/health/palm-diagnosis/records", null, ScreenDriver.token())
                .getAsJsonObject("data").get("total").getAsInt() == 2);

        PalmHistoryActivity history = ScreenDriver.open(PalmHistoryActivity.class);
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() == 2);
        String told = compared(history);
        // The message is included so that an unexpected text shows in the failure.
        assertTrue(told, told.startsWith("体质倾向"));
    }

    @Test
    public void recordWhoseUploadFailsIsCountedAndSyncedLater() throws Exception {
        ScreenDriver.signIn("1376200005901");
        File photo = palmPhoto();
        // Here the base64 goes without the data-URL prefix.
        String base64 = Base64.encodeToString(Files.readAllBytes(photo.toPath()), Base64.NO_WRAP);
        boolean[] answered = new boolean[1];
        // The analysis is answered; the network goes before the record's upload.
        PalmDiagnosisRepository.getInstance().analyzePalm(RuntimeEnvironment.getApplication(), base64, photo.getPath(), null,
                "left", false, new PalmDiagnosisRepository.PalmCallback<PalmAnalysisResult>() {
                    @Override
                    public void onSuccess(PalmAnalysisResult data) {
                        // Going offline inside onSuccess lets the analysis succeed while the
                        // upload that follows it fails.
                        ScreenDriver.backend().setReachable(false);
                        answered[0] = true;
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        ScreenDriver.until(() -> answered[0]);
        String recordId = PalmScanManager.getInstance().getPendingRecordId();
        // The failed upload leaves the row in Room with a retry count of 1 and a status other than
        // SYNCED.
        ScreenDriver.until(() -> stored(recordId) != null && stored(recordId).getSyncRetryCount() == 1);
        assertFalse("SYNCED".equals(stored(recordId).getSyncStatus()));

        // The history's batch sync (or the record's own retry 15 s on) sends it once the network is back.
        ScreenDriver.backend().setReachable(true);
        // Opening the history with the network back starts its batch sync of unsynced rows.
        ScreenDriver.open(PalmHistoryActivity.class);
        ScreenDriver.until(() -> "SYNCED".equals(stored(recordId).getSyncStatus()));
    }
}
