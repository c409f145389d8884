/*
 * Runs the health flow through its screens. Profile setup leads to the questionnaire and then the
 * face photo page. The face page uploads a picked photo and returns a draft reference, the report
 * files the answers and photo with the server, and the archive opens only after the gesture check.
 * Each screen is started from the intent the previous one started, and results between screens are
 * fed with receiveResult.
 */
package com.obvato.timelandapp.ui.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.SignedIn;
import com.obvato.timelandapp.ui.register.RegisterSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The health screens' jobs: profile setup, questionnaire, face photo and report, and the archive, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    /**
     * Takes the next started intent and fails the test when there is none.
     */
    private static Intent next(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void profileSetupLeadsThroughTheQuestionsToTheFacePhoto() {
        ScreenDriver.signIn("13600000801");
        RegisterSuccessActivity success = ScreenDriver.open(RegisterSuccessActivity.class);
        ((View) success.binding.btnStartAssessment).performClick();
        HealthProfileSetupActivity setup = ScreenDriver.start(HealthProfileSetupActivity.class, next(success)).get();
        ScreenDriver.until(() -> setup.questions != null);
        // The profile step is step 1 of 7.
        assertTrue(setup.binding.tvStep.getText().toString().endsWith(" 1/7"));
        setup.binding.cardFemale.performClick();
        setup.binding.layoutBirthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the field must read 1990-05-20.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending main-looper work runs before the field is read.
        ShadowLooper.idleMainLooper();
        assertEquals("1990-05-20", setup.binding.tvBirthdayValue.getText().toString());
        setup.binding.btnContinue.performClick();

        HealthAssessmentActivity questionnaire = ScreenDriver.start(HealthAssessmentActivity.class, next(setup)).get();
        // The questionnaire continues the count at step 2.
        assertTrue(((TextView) questionnaire.binding.tvProgress).getText().toString().endsWith(" 2/7"));
        // Five questions get option i%4, that is 0, 1, 2, 3, 0; the fourth pass picks option 3,
        // which the answers JSON records as D for question 4.
        for (int i = 0; i < 5; i++) {
            ((LinearLayout) questionnaire.binding.layoutOptions).getChildAt(i % 4).performClick();
            ((View) questionnaire.binding.btnNext).performClick();
        }
        Intent face = next(questionnaire);
        assertEquals(FaceAssessmentActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("FEMALE", face.getStringExtra("extra_gender"));
        // The answers travel to the face page as a JSON extra, together with the gender.
        assertTrue(face.getStringExtra("extra_answers_json").contains("{\"questionId\":4,\"answer\":\"D\"}"));
    }

    @Test
    public void questionnaireNeedsTheProfileAndAnAnswerToMoveOn() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HealthAssessmentActivity.class)
                .putExtra("extra_questions_json", "[{\"questionId\":1,\"title\":\"Q\",\"options\":[{\"key\":\"A\",\"label\":\"x\"}]}]");
        // A copy of the intent is started so the extras added below do not reach this first start.
        HealthAssessmentActivity withoutProfile = ScreenDriver.start(HealthAssessmentActivity.class, new Intent(start)).get();
        // Without birthday and gender the questionnaire sends the user to the profile setup and
        // closes.
        assertEquals(HealthProfileSetupActivity.class.getName(), next(withoutProfile).getComponent().getClassName());
        assertTrue(withoutProfile.isFinishing());

        start.putExtra("extra_birthday", "1990-05-20").putExtra("extra_gender", "MALE");
        HealthAssessmentActivity questionnaire = ScreenDriver.start(HealthAssessmentActivity.class, start).get();
        ((View) questionnaire.binding.btnNext).performClick();
        // With the profile given but no option chosen, next starts nothing.
        assertEquals(null, shadowOf(questionnaire).getNextStartedActivity());
    }

    @Test
    public void facePhotoIsUploadedAndHandedBack() throws Exception {
        ScreenDriver.signIn("13600000802");
        FaceAssessmentActivity page = ScreenDriver.open(FaceAssessmentActivity.class);
        // The camera request on opening stays unanswered; the photo comes from the gallery.
        next(page);
        // The click on c starts a second request, which is answered OK with a photo URI made by
        // SignedIn.plainPhoto.
        page.binding.c.performClick();
        shadowOf(page).receiveResult(next(page), Activity.RESULT_OK,
                new Intent().setData(SignedIn.plainPhoto(page, "face.jpg")));
        ScreenDriver.until(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // After the upload the page closes with RESULT_OK and a non-empty draft photo reference.
        assertTrue(shadowOf(page).getResultIntent().getStringExtra("extra_draft_photo_ref").length() > 0);
    }

    @Test
    public void aTapOnTheCaptureButtonDuringTheCountdownCancelsIt() {
        ScreenDriver.signIn("13600000806");
        // With camera permission granted, the click on b starts the countdown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceAssessmentActivity page = ScreenDriver.open(FaceAssessmentActivity.class);
        page.binding.b.performClick();
        assertTrue(page.countingDown);
        long now = SystemClock.uptimeMillis();
        // A touch down and up on b, 50 ms apart, during the countdown stops it once the main
        // looper has run.
        page.binding.b.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        page.binding.b.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertFalse(page.countingDown);
    }

    @Test
    public void faceReportFilesTheAnswersWithThePhotoAndItsResult() throws Exception {
        ScreenDriver.signIn("13762000045");
        Intent start = ScreenDriver.intent(HealthAssessmentActivity.class)
                .putExtra("extra_birthday", "1980-03-01").putExtra("extra_gender", "MALE");
        HealthAssessmentActivity questionnaire = ScreenDriver.start(HealthAssessmentActivity.class, start).get();
        // The extras carry only the profile, so the test waits for the questions to load.
        ScreenDriver.until(() -> !questionnaire.questions.isEmpty());
        // Every question gets its first option.
        for (int i = 0; i < 5; i++) {
            ((LinearLayout) questionnaire.binding.layoutOptions).getChildAt(0).performClick();
            ((View) questionnaire.binding.btnNext).performClick();
        }
        Intent toFace = next(questionnaire);
        FaceAssessmentActivity face = ScreenDriver.start(FaceAssessmentActivity.class, toFace).get();
        next(face);
        face.binding.c.performClick();
        shadowOf(face).receiveResult(next(face), Activity.RESULT_OK,
                new Intent().setData(SignedIn.plainPhoto(face, "face2.jpg")));
        ScreenDriver.until(face::isFinishing);
        String photo = shadowOf(face).getResultIntent().getStringExtra("extra_draft_photo_ref");
        // The face page's result is handed to the questionnaire under the intent it started; the
        // questionnaire then finishes and starts the report.
        shadowOf(questionnaire).receiveResult(toFace, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        assertTrue(questionnaire.isFinishing());

        FaceAssessmentReportActivity report = ScreenDriver.start(FaceAssessmentReportActivity.class, next(questionnaire)).get();
        // The shown compliance is read once loading ends, then compared with the server's values.
        ScreenDriver.until(() -> !report.loading);
        String shown = report.binding.complianceValue.getText().toString();
        // The server is polled until the profile reports the questionnaire as completed.
        ScreenDriver.until(() -> ScreenDriver.call("GET", "api/v1/health/profile", null, ScreenDriver.token())
                .getAsJsonObject("data").get("questionnaireCompleted").getAsBoolean());
        com.google.gson.JsonObject profile = ScreenDriver.call("GET", "api/v1/health/profile", null, ScreenDriver.token())
                .getAsJsonObject("data");
        // The profile's latest photo must be the draft reference the face page returned, and the
        // report's compliance must equal the stored rate plus a percent sign.
        assertEquals(photo, profile.get("latestPhotoUrl").getAsString());
        assertEquals(shown, profile.get("antiAgingComplianceRate").getAsInt() + "%");
        // The bio-age line must be the fixed text Report bio age format followed by the stored
        // biological age.
        assertEquals("Report bio age format " + profile.get("biologicalAge").getAsInt(), report.binding.bioAge.getText().toString());
    }

    @Test
    public void archiveShowsTheProfileAfterTheGesturePassword() throws Exception {
        ScreenDriver.signIn("13600000803");
        ScreenDriver.post("api/v1/health/monitoring", "{\"heartRate\":68}", ScreenDriver.token());
        // With a local pattern saved, the archive starts the gesture check on opening, which
        // next() picks up.
        GesturePasswordRepository.getInstance().saveLocal(GesturePasswordRepository.hashPattern("0,1,2,5,8"));
        HealthArchiveActivity archive = ScreenDriver.open(HealthArchiveActivity.class);
        // The check's OK result is fed straight back to the archive.
        shadowOf(archive).receiveResult(next(archive), Activity.RESULT_OK, null);
        ScreenDriver.until(() -> archive.binding.scrollContent.getVisibility() == View.VISIBLE);
        assertEquals("68", archive.binding.tvHeartRate.getText().toString());
        assertTrue(archive.binding.tvHealthLevel.getText().length() > 0);
    }

    @Test
    public void archiveClosesWhenTheGestureCheckIsLeft() {
        ScreenDriver.signIn("13600000804");
        GesturePasswordRepository.getInstance().saveLocal(GesturePasswordRepository.hashPattern("0,1,2,5,8"));
        HealthArchiveActivity archive = ScreenDriver.open(HealthArchiveActivity.class);
        // Leaving the check with RESULT_CANCELED closes the archive without entering detailed
        // mode.
        shadowOf(archive).receiveResult(next(archive), Activity.RESULT_CANCELED, null);
        assertTrue(archive.isFinishing());
        assertFalse(archive.detailedMode);
    }
}
