/*
 * Drives companion result screens under Robolectric against the ScreenDriver backend, seeding data
 * through its API as the signed-in account and reading results back from it. The tongue test
 * stores a record with three immediate actions and checks which of them reach the check-in tasks.
 * The AI report tests either reset ReportGenerationManager or pass answers to generate a report.
 * They then inspect the share chooser, the MediaStore insert, the status toast and the
 * notification posted after the activity is destroyed.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.ReportGenerationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

/**
 * The companion results' own actions: a tongue result's check-in items, the AI report's share, save and
 * background, and the AI report opened without a generation (the latest saved one).
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionResultActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tongueResultPutsItsFirstActionsInTheCheckinTasks() {
        ScreenDriver.signIn("13800000731");
        // The record is created on the server with three immediate actions, and only its recordId
        // is passed to the page.
        String recordId = ScreenDriver.post("api/v1/health/tongue/records", "{\"clientRecordId\":\"c1\",\"analysisResult\":"
                + "{\"constitutionHint\":\"气虚质\",\"immediateActions\":[\"按揉足三里穴\",\"晚餐喝山药汤\",\"早睡\"]}}",
                ScreenDriver.token()).getAsJsonObject("data").get("recordId").getAsString();
        TongueAnalysisResultActivity page = ScreenDriver.start(TongueAnalysisResultActivity.class,
                ScreenDriver.intent(TongueAnalysisResultActivity.class).putExtra("extra_record_id", recordId)).get();
        // Waits for the record to load and the add button to be usable before clicking.
        ScreenDriver.until(() -> page.historyItem != null && page.binding.btnAddCheckin.isEnabled());
        page.binding.btnAddCheckin.performClick();
        String added = app.getString(R.string.tongue_result_checkin_added);
        // The button's text changing to the added label marks that the tasks were saved.
        ScreenDriver.until(() -> added.contentEquals(page.binding.btnAddCheckin.getText()));

        JsonArray tasks = ScreenDriver.call("GET", "api/v1/checkin/tasks", null, ScreenDriver.token()).getAsJsonArray("data");
        List<String> names = new ArrayList<>();
        for (JsonElement task : tasks) names.add(task.getAsJsonObject().get("taskName").getAsString());
        // The first two actions must be among the task names and the third must not, so the page
        // adds only the leading actions.
        assertTrue(names.toString(), names.containsAll(List.of("按揉足三里穴", "晚餐喝山药汤")));
        assertTrue(names.toString(), !names.contains("早睡"));
    }

    @Test
    public void aiReportOpenedWithoutAGenerationShowsTheLatestSavedOne() {
        ScreenDriver.signIn("13762000097");
        // Saves an assessment with biological age 41.5, which the report later shows with 41 in
        // its age text.
        ScreenDriver.post("api/v1/health/ai-assessment", "{\"biologicalAge\":41.5,\"antiAgingComplianceRate\":72,"
                + "\"aiReport\":{\"aiAssessment\":\"Sleep earlier and walk after meals.\"}}", ScreenDriver.token());
        // As a "quick health result" message opens it: no answers, no generation running.
        ReportGenerationManager.getInstance().reset();
        AiReportActivity report = ScreenDriver.open(AiReportActivity.class);
        ScreenDriver.until(() -> report.binding.layoutReport.getVisibility() == View.VISIBLE);
        assertTrue(report.binding.tvBioAge.getText().toString(), report.binding.tvBioAge.getText().toString().contains("41"));
        // The back button must have an image set.
        assertNotNull(report.binding.btnBack.getDrawable());
    }

    @Test
    public void aiReportIsSharedAsTextAndSavedAsAPicture() {
        ScreenDriver.signIn("13800000732");
        // Opened with one answer string, the page produces a report; the test waits until the age
        // text is filled.
        AiReportActivity report = ScreenDriver.start(AiReportActivity.class, ScreenDriver.intent(AiReportActivity.class)
                .putExtra("extra_answers_json", "[\"1. How do you sleep? B. Badly\"]")).get();
        ScreenDriver.until(() -> report.binding.tvBioAge.getText().length() > 0);

        report.binding.btnShare.performClick();
        // Sharing starts a chooser. The wrapped ACTION_SEND intent's text must begin with the
        // shown age text.
        Intent chooser = shadowOf(report).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(report.binding.tvBioAge.getText().toString()));

        // The scroll view is measured and laid out at 1080 by 1920 by hand, so it has a size when
        // saved as a picture.
        report.binding.scrollContent.measure(0, 0);
        report.binding.scrollContent.layout(0, 0, 1080, 1920);
        report.binding.btnSaveImage.performClick();
        // The first insert the content resolver recorded is the saved image: a PNG whose display
        // name starts with ai_report_.
        android.content.ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME).startsWith("ai_report_"));
        assertEquals("image/png", saved.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE));
        // The status toast is found by its tag within the page's content view.
        android.view.View toast = report.findViewById(android.R.id.content).findViewWithTag("status_toast_view");
        assertEquals(app.getString(R.string.ai_report_saved),
                ((android.widget.TextView) toast.findViewById(R.id.tv_toast_message)).getText().toString());
    }

    @Test
    public void aiReportSentToTheBackgroundIsAnnouncedWhenReady() {
        ScreenDriver.signIn("13762000018");
        // The AI's answer waits until the user has chosen the background (as with a real model, which takes a while).
        ScreenDriver.backend().hold();
        // The loading pulse restarts itself at its end: frames run only as the test's clock goes on.
        ShadowChoreographer.setPaused(true);
        ActivityController<AiReportActivity> screen = ScreenDriver.start(AiReportActivity.class,
                ScreenDriver.intent(AiReportActivity.class).putExtra("extra_answers_json", "[\"1. How do you sleep? B. Badly\"]"));
        AiReportActivity report = screen.get();
        // The background button is pressed while the AI's answer is still held.
        report.binding.btnBackgroundLoad.performClick();
        // The finished screen goes, as the system ends it; the generation goes on without it.
        screen.pause().stop().destroy();
        // Released only after the activity is destroyed, so the report completes with no screen
        // left to show it.
        ScreenDriver.backend().release();
        // The page sends the user to MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());

        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        // Waits for the notification with id 5005 to be posted. It must carry the quick-health
        // title and open AiReportActivity.
        ScreenDriver.until(() -> shadowOf(notifications).getNotification(5005) != null);
        android.app.Notification ready = shadowOf(notifications).getNotification(5005);
        assertEquals(app.getString(R.string.bg_analysis_quick_health_title), shadowOf(ready).getContentTitle().toString());
        assertEquals(AiReportActivity.class.getName(),
                shadowOf(ready.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
