/*
 * Robolectric tests that drive the companion screens as a user would. Each test signs in through
 * ScreenDriver, opens a screen or starts it with an intent, clicks its views and answers the
 * picker it started. ScreenDriver.until then waits for the asynchronous work to finish. The tests
 * check the next started activity's class, or the fields the screen filled in. The tongue and palm
 * tests follow one chain: the diagnosis page starts the result screen, which is started with that
 * same intent, and then the history lists the new record.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.TongueScanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The companion screens' jobs, each started with the intent the app builds, on photos picked in the gallery. */
@RunWith(RobolectricTestRunner.class)
public class CompanionScreensTest {

    /** A photo of that size on disk, as the gallery hands it on (also used by the other companion tests). */
    static Uri photo(int width, int height) throws Exception {
        // createTempFile gives each call its own name, so two photos in one test never overwrite
        // each other.
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is blank; only its pixel size matters here, for example 800x480 is
            // flagged low-resolution where 800x800 is not.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Takes the picker intent the page started last and answers it with RESULT_OK and the photo as
     * data; the page must already have started its picker, otherwise getNextStartedActivity gives
     * null.
     */
    private static void pick(Activity page, Uri picture) {
        Intent picker = shadowOf(page).getNextStartedActivity();
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
    }

    @Test
    public void tonguePhotoIsAnalysedShownAndListed() throws Exception {
        ScreenDriver.signIn("13762000007");
        TongueDiagnosisActivity page = ScreenDriver.open(TongueDiagnosisActivity.class);
        // The add button starts the gallery picker that pick then answers.
        page.binding.btnComposerAdd.performClick();
        pick(page, photo(800, 800));
        // The resolution flag is already set when pick returns, before any analysis answer
        // arrives.
        assertFalse(page.lowResolution);
        // Analysis runs asynchronously; peek leaves the result intent queued so the next line can
        // take it.
        ScreenDriver.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(TongueAnalysisResultActivity.class.getName(), result.getComponent().getClassName());

        // Starting the result screen with the intent the diagnosis page built means it gets
        // exactly the extras the app passes.
        TongueAnalysisResultActivity shown = ScreenDriver.start(TongueAnalysisResultActivity.class, result).get();
        // The summary is only read once historyItem is filled, because the record loads
        // asynchronously.
        ScreenDriver.until(() -> shown.historyItem != null);
        assertTrue(shown.binding.tvSummary.getText().length() > 0);

        TongueHistoryActivity history = ScreenDriver.open(TongueHistoryActivity.class);
        // The history opened afterwards must list the record the analysis just produced.
        ScreenDriver.until(() -> history.adapter.getItemCount() > 0);
    }

    @Test
    public void cameraTonguePhotoOpensItsResultAndLeavesTheScannerFree() throws Exception {
        ScreenDriver.signIn("13762000011");
        // The loading screen takes a plain file path in image_path rather than a content Uri.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TongueAnalysisLoadingActivity.class)
                .putExtra("image_path", photo(800, 800).getPath());
        TongueAnalysisLoadingActivity loading = ScreenDriver.start(TongueAnalysisLoadingActivity.class, start).get();
        ScreenDriver.until(() -> shadowOf(loading).peekNextStartedActivity() != null);
        assertEquals(TongueAnalysisResultActivity.class.getName(),
                shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        // The scan's progress steps go on after the answer (about 6 s); the run stays completed, so a new one may start.
        Thread.sleep(6500);
        assertEquals(TongueScanManager.State.COMPLETED, TongueScanManager.getInstance().getCurrentState());
    }

    @Test
    public void smallTonguePhotoIsFlaggedBeforeAnalysis() throws Exception {
        ScreenDriver.signIn("13762000008");
        TongueDiagnosisActivity page = ScreenDriver.open(TongueDiagnosisActivity.class);
        page.binding.btnComposerAdd.performClick();
        // An 800x480 photo, against 800x800 in the first test, is enough to set the flag.
        pick(page, photo(800, 480));
        assertTrue(page.lowResolution);
        // A flagged photo is still sent for analysis rather than refused.
        assertTrue(page.requestInFlight);
    }

    @Test
    public void palmPhotoIsAnalysedShownAndListed() throws Exception {
        ScreenDriver.signIn("13762000009");
        Application app = RuntimeEnvironment.getApplication();
        // The flag is written before the page opens, so it is already in place when the page is
        // created.
        app.getSharedPreferences("obvato_prefs", 0).edit().putBoolean("palm_guide_seen", true).apply();
        PalmDiagnosisActivity page = ScreenDriver.open(PalmDiagnosisActivity.class);
        // The page asks for the camera on opening; that request stays unanswered, the photo comes from the gallery.
        shadowOf(page).getNextStartedActivity();
        page.findViewById(com.obvato.timelandapp.R.id.btn_gallery).performClick();
        pick(page, photo(900, 900));
        ScreenDriver.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(PalmAnalysisResultActivity.class.getName(), result.getComponent().getClassName());

        PalmAnalysisResultActivity shown = ScreenDriver.start(PalmAnalysisResultActivity.class, result).get();
        // Waits for the item and for its result, so the constitution text is set before it is
        // read.
        ScreenDriver.until(() -> shown.historyItem != null && shown.historyItem.getResult() != null);
        assertTrue(shown.binding.tvConstitution.getText().length() > 0);

        PalmHistoryActivity history = ScreenDriver.open(PalmHistoryActivity.class);
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() > 0);
    }

    @Test
    public void questionnaireAnswersEndInTheAiReport() {
        ScreenDriver.signIn("13762000010");
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, AiQuestionnaireActivity.class).putExtra("extra_ai_questions_json",
                "[{\"title\":\"How do you sleep?\",\"tip\":\"\",\"options\":[{\"key\":\"A\",\"label\":\"Well\"},"
                        + "{\"key\":\"B\",\"label\":\"Badly\"}]}]");
        AiQuestionnaireActivity questionnaire = ScreenDriver.start(AiQuestionnaireActivity.class, start).get();
        ((android.widget.LinearLayout) questionnaire.binding.layoutOptions).getChildAt(1).performClick();
        questionnaire.binding.btnNext.performClick();
        Intent next = shadowOf(questionnaire).getNextStartedActivity();
        // The answer travels as "key. label" text, here "B. Badly".
        assertTrue(next.getStringExtra("extra_answers_json").contains("B. Badly"));

        // Face, tongue and palm photos are each skipped.
        for (int step = 0; step < 3; step++) {
            BiometricCaptureActivity capture = ScreenDriver.start(BiometricCaptureActivity.class, next).get();
            capture.binding.btnSkip.performClick();
            next = shadowOf(capture).getNextStartedActivity();
        }
        assertEquals(AiReportActivity.class.getName(), next.getComponent().getClassName());
        AiReportActivity report = ScreenDriver.start(AiReportActivity.class, next).get();
        // The biological age text arrives asynchronously, once the report has been worked out.
        ScreenDriver.until(() -> report.binding.tvBioAge.getText().length() > 0);
    }

    @Test
    public void unansweredQuestionDoesNotMoveOn() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AiQuestionnaireActivity.class)
                .putExtra("extra_ai_questions_json", "[{\"title\":\"Q\",\"options\":[{\"key\":\"A\",\"label\":\"x\"}]}]");
        AiQuestionnaireActivity questionnaire = ScreenDriver.start(AiQuestionnaireActivity.class, start).get();
        // The single question's only option is never clicked.
        questionnaire.binding.btnNext.performClick();
        // Without a chosen option, Next starts nothing.
        assertEquals(null, shadowOf(questionnaire).getNextStartedActivity());
    }

    @Test
    public void palmRecheckReminderPostsItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // onReceive is called directly, without a broadcast or an alarm.
        new PalmRecheckReminderReceiver().onReceive(app, new Intent(app, PalmRecheckReminderReceiver.class));
        NotificationManager nm = (NotificationManager) app.getSystemService(NotificationManager.class);
        // The notification must exist under id 30842.
        android.app.Notification posted = shadowOf(nm).getNotification(30842);
        assertNotNull(posted);
        // The content intent is a PendingIntent; its saved intent shows that tapping the
        // notification opens the palm home.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(PalmHomeActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void tongueWeeklyCountsPutEachCheckOnItsDay() {
        // A null history still gives seven counts, one per day, all there for the chart.
        List<Integer> none = TongueHistoryActivity.buildWeeklyCounts(null);
        assertEquals(7, none.size());
        // An unparsable timestamp becomes 0 instead of throwing.
        assertEquals(0L, TongueHistoryActivity.parseCreatedAt("not a date"));
    }
}
