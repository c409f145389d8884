/*
 * Tests the tongue diagnosis page's own actions. Each test that asks a question first picks an
 * 800x800 photo and takes its first analysis's result intent off the queue, so the next intent
 * seen belongs to the action under test. askedOnTheServer polls the account's tongue records until
 * one carries the question, then expects the result screen to open. Other tests cover the history
 * card, the report card's route to the camera, and the loading card's jump to its last step.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.google.gson.JsonElement;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tongue diagnosis page's own actions: the quick questions asked of a photo, the FAQ, history and report cards, and
 * the loading card's "background" button.
 */
@RunWith(RobolectricTestRunner.class)
public class TongueDiagnosisActionsTest {

    /**
     * The application, used to read string resources and grant permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the page and picks an 800 x 800 photo in the gallery; the page's first analysis of it is answered. */
    private static TongueDiagnosisActivity pageWithAnalysedPhoto() throws Exception {
        TongueDiagnosisActivity page = ScreenDriver.open(TongueDiagnosisActivity.class);
        pickPhoto(page);
        // The first analysis's result intent is waited for and taken away, so later waits see only
        // intents from the action being tested.
        ScreenDriver.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        shadowOf(page).getNextStartedActivity();
        return page;
    }

    private static void pickPhoto(TongueDiagnosisActivity page) throws Exception {
        page.binding.btnComposerAdd.performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(CompanionScreensTest.photo(800, 800)));
    }

    /** Waits until the user's tongue records on the server hold one asked with the question; then the page opens its result. */
    private static void askedOnTheServer(TongueDiagnosisActivity page, String question) {
        // Polls the server's record list for a row whose questionSummary equals the question; a
        // missing or JSON-null summary is skipped.
        ScreenDriver.until(() -> {
            for (JsonElement row : ScreenDriver.call("GET", "api/v1/health/tongue/records", null, ScreenDriver.token())
                    .getAsJsonObject("data").getAsJsonArray("list")) {
                JsonElement asked = row.getAsJsonObject().get("questionSummary");
                if (asked != null && !asked.isJsonNull() && question.equals(asked.getAsString())) return true;
            }
            return false;
        });
        // The server record is seen first, then the page opens the result for it.
        ScreenDriver.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(TongueAnalysisResultActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptySendWithAPhotoOffersQuickQuestionsAndAsksTheChosenOne() throws Exception {
        ScreenDriver.signIn("13762000015");
        TongueDiagnosisActivity page = pageWithAnalysedPhoto();

        // An empty send with a photo present shows a dialog; its text-link button chooses the
        // third quick question.
        page.binding.btnComposerAction.performClick();
        ScreenDriver.shownDialog(page).requireView().findViewById(R.id.btn_dialog_text_link).performClick();
        String third = app.getString(R.string.tongue_diagnosis_quick_question_3);
        // The chosen question is first written into the input field, then asked.
        assertEquals(third, page.binding.etQuestion.getText().toString());
        askedOnTheServer(page, third);
    }

    @Test
    public void historyCardOpensTheTongueRecords() {
        ScreenDriver.signIn("13762000092");
        TongueDiagnosisActivity page = ScreenDriver.open(TongueDiagnosisActivity.class);
        page.binding.cardHistory.performClick();
        assertEquals(TongueHistoryActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faqCardAsksItsQuestionOfThePhoto() throws Exception {
        ScreenDriver.signIn("13762000016");
        TongueDiagnosisActivity page = pageWithAnalysedPhoto();

        // The FAQ card asks its own title as the question about the analysed photo.
        page.binding.cardFaq.performClick();
        askedOnTheServer(page, app.getString(R.string.tongue_diagnosis_faq_title));
    }

    @Test
    public void reportCardWithoutAPhotoSendsTheUserToTheCameraAndReportsThePicture() {
        ScreenDriver.signIn("13762000017");
        // With the camera permission granted, the dialog's primary button goes straight to the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        TongueDiagnosisActivity page = ScreenDriver.open(TongueDiagnosisActivity.class);

        page.binding.cardReport.performClick();
        ScreenDriver.shownDialog(page).requireView().findViewById(R.id.btn_dialog_primary).performClick();
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo comes back as a bitmap in the "data" extra, as ACTION_IMAGE_CAPTURE returns
        // when given no output Uri.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)));
        // The captured picture is sent at once: the request is in flight before any wait.
        assertTrue(page.requestInFlight);
        ScreenDriver.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(TongueAnalysisResultActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backgroundLoadJumpsTheLoadingCardToItsLastStep() throws Exception {
        ScreenDriver.signIn("13762000017");
        TongueDiagnosisActivity page = ScreenDriver.open(TongueDiagnosisActivity.class);
        pickPhoto(page);
        // Right after the pick, the loading card shows the first scan step.
        assertEquals(app.getString(R.string.tongue_scan_step_1), page.binding.tvLoadingText.getText().toString());

        page.binding.btnBackgroundLoad.performClick();
        // Background load jumps the card straight to the sixth step without waiting for the steps
        // in between.
        assertEquals(app.getString(R.string.tongue_scan_step_6), page.binding.tvLoadingText.getText().toString());
    }
}
