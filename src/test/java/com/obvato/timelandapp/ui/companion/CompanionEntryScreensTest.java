/*
 * Opens companion screens under Robolectric, each after signing in a fresh account through
 * ScreenDriver. Each test checks what the screen produces: the next activity started, a state
 * reached in a shared singleton such as ReportGenerationManager or PalmScanManager, an alarm or
 * notification, or text in the page. Most tests wait with ScreenDriver.until for background work
 * to end before asserting. analysedPalm runs a real palm analysis through PalmDiagnosisRepository.
 * The V2 palm home test relies on that analysis leaving the new record's id as PalmScanManager's
 * pending record id.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.PalmScanManager;
import com.obvato.timelandapp.util.ReportGenerationManager;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** The companion tab's screens that its rows open, each doing its job against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class CompanionEntryScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void questionLoadingAsksForQuestionsAndOpensTheQuestionnaire() {
        ScreenDriver.signIn("13800000711");
        // The page's pulse restarts itself at its end: frames run only as the test's clock goes on.
        ShadowChoreographer.setPaused(true);
        AiQuestionLoadingActivity loading = ScreenDriver.open(AiQuestionLoadingActivity.class);
        // The loading page starts the questionnaire on its own once questions arrive. The wait
        // ends when the first started activity is queued.
        ScreenDriver.until(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(AiQuestionnaireActivity.class.getName(), next.getComponent().getClassName());
        // The questions travel as a JSON string extra, which must not be empty.
        assertFalse(next.getStringExtra("extra_ai_questions_json").isEmpty());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void bioAgeStartGeneratesTheReport() {
        ScreenDriver.signIn("13800000712");
        BioAgeDetectionActivity page = ScreenDriver.open(BioAgeDetectionActivity.class);
        page.binding.btnStart.performClick();
        // Waits for generation to leave GENERATING, then requires that it ended COMPLETED, not in
        // any other state, with a positive cached biological age.
        ScreenDriver.until(() -> ReportGenerationManager.getInstance().getState() != ReportGenerationManager.State.GENERATING);
        assertEquals(ReportGenerationManager.State.COMPLETED, ReportGenerationManager.getInstance().getState());
        assertTrue(ReportGenerationManager.getInstance().getCachedBioAge() > 0);
    }

    /** A palm photo analysed and kept, as the palm diagnosis screen does. */
    static PalmAnalysisResult analysedPalm() {
        Application app = RuntimeEnvironment.getApplication();
        // A 900 by 900 bitmap filled with one opaque colour becomes the photo. It is compressed as
        // JPEG at quality 90 and passed Base64-encoded with no line breaks.
        Bitmap palm = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        palm.eraseColor(0xFFE0A98C);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        palm.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // One-element arrays let the anonymous callback store results that the lambda below can
        // read, since both may only capture effectively final locals.
        PalmAnalysisResult[] result = new PalmAnalysisResult[1];
        String[] error = new String[1];
        PalmDiagnosisRepository.getInstance().analyzePalm(app, Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP),
                null, null, "left", false, new PalmDiagnosisRepository.PalmCallback<PalmAnalysisResult>() {
                    @Override
                    public void onSuccess(PalmAnalysisResult data) {
                        result[0] = data;
                    }

                    @Override
                    public void onFailure(String message) {
                        error[0] = message;
                    }
                });
        // Waits for either callback. If the analysis failed, assertNotNull fails with the error
        // message as its text.
        ScreenDriver.until(() -> result[0] != null || error[0] != null);
        assertNotNull(error[0], result[0]);
        return result[0];
    }

    @Test
    public void palmHomeShowsTheLastResultAndTodaysSuggestionAndOpensTheResult() {
        ScreenDriver.signIn("13800000713");
        // PalmHomeActivity reads the history list that earlier versions kept in preferences (this
        // version keeps records in Room and writes that list nowhere): a device updated with one.
        PalmHistoryItem kept = new PalmHistoryItem();
        // This record id is what the last-result card must carry into the result page, as checked
        // at the end of the test.
        kept.setRecordId("palm-legacy-1");
        kept.setCreatedAt("2026-12-01 08:30:00");
        kept.setResult(analysedPalm());
        // The list is stored as Gson JSON of PalmHistoryItem under the palm_history_json key, in
        // the form PalmHomeActivity reads.
        SharedPrefsManager.getInstance().putString("palm_history_json", new Gson().toJson(List.of(kept)));

        PalmHomeActivity home = ScreenDriver.open(PalmHomeActivity.class);
        // The last-result section is visible straight after opening, while the daily suggestion
        // arrives later and has to be waited for.
        assertEquals(View.VISIBLE, home.binding.sectionLastResult.getVisibility());
        ScreenDriver.until(() -> home.binding.tvDailySuggestion.getVisibility() == View.VISIBLE);
        String suggestion = home.binding.tvDailySuggestion.getText().toString();
        // The suggestion must begin with an opening corner bracket and hold more than two
        // characters, so an empty quotation fails.
        assertTrue(suggestion, suggestion.startsWith("「") && suggestion.length() > 2);

        // Tapping the card must open PalmAnalysisResultActivity with the stored record's id.
        home.binding.cardLastResult.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PalmAnalysisResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("palm-legacy-1", opened.getStringExtra("extra_record_id"));
    }

    @Test
    public void palmHomeV2ShowsTheLatestResult() {
        ScreenDriver.signIn("13800000714");
        analysedPalm();
        // Read right after the analysis, while PalmScanManager still holds the new record's id
        // that the card's tag must match.
        String recordId = PalmScanManager.getInstance().getPendingRecordId();
        PalmHomeActivityV2 home = ScreenDriver.open(PalmHomeActivityV2.class);
        ScreenDriver.until(() -> home.latestResultCard.getVisibility() == View.VISIBLE);
        // The card keeps the latest record's id for a tap, under its date.
        assertEquals(recordId, home.latestResultCard.getTag());
        assertFalse(home.latestDateView.getText().toString().isEmpty());
    }

    @Test
    public void tongueRecheckReminderFiresItsNotificationAndBooksTheNextDay() {
        ScreenDriver.signIn("13800000715");
        // Notification permission is granted first, so posting the reminder is not refused.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        TongueHistoryActivity history = ScreenDriver.open(TongueHistoryActivity.class);
        // Turning the switch on must book exactly one alarm.
        history.binding.switchRecheckReminder.setChecked(true);
        List<ShadowAlarmManager.ScheduledAlarm> booked = shadowOf(history.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, booked.size());

        // The alarm's PendingIntent is unwrapped to the intent it carries, which is handed
        // straight to the receiver as the alarm going off would.
        Intent fired = shadowOf(booked.get(0).operation).getSavedIntent();
        new TongueRecheckReminderReceiver().onReceive(app, fired);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(TongueRecheckReminderReceiver.NOTIFICATION_ID);
        assertNotNull(posted);
        assertEquals(TongueDiagnosisActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // The receiver books the next day's reminder.
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    @Test
    public void tongueScienceQuestionIsAnsweredInThePage() {
        ScreenDriver.signIn("13800000716");
        TongueDiagnosisActivity page = ScreenDriver.open(TongueDiagnosisActivity.class);
        // Tapping the first science card adds two messages: the question and a placeholder answer
        // showing the analysing text.
        page.binding.cardScience1.performClick();
        assertEquals(2, page.messages.size());
        String analyzing = app.getString(com.obvato.timelandapp.R.string.tongue_diagnosis_science_analyzing);
        assertEquals(analyzing, page.messages.get(1).getText());
        // requestInFlight turning false marks the reply's arrival. The same message slot must then
        // hold non-empty text other than the placeholder.
        ScreenDriver.until(() -> !page.requestInFlight);
        String reply = page.messages.get(1).getText();
        assertFalse(reply.isEmpty());
        assertFalse(reply.equals(analyzing));
    }
}
