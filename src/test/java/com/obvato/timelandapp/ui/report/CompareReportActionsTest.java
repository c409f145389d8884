/*
 * Saves a report record on the server and opens the comparison page for it by record id. The
 * page's view-report button must then start the analysis result page with the same id, under the
 * key that page reads.
 */
package com.obvato.timelandapp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A report's comparison page: "view report" opens the report it compares. */
@RunWith(RobolectricTestRunner.class)
public class CompareReportActionsTest {

    @Test
    public void viewReportOpensTheComparedReport() {
        ScreenDriver.signIn("1376200002906");
        // A client id and an analysis result with an empty metrics list make a record. The
        // recordId in the server's reply is the id the pages pass between them.
        String recordId = ScreenDriver.post("api/v1/health/report-scan/records", "{\"clientRecordId\":\"c1\",\"analysisResult\":"
                + "{\"reportType\":\"lab\",\"overallRiskLevel\":\"low\",\"overallSummary\":\"Blood count within range\",\"metrics\":[]}}",
                ScreenDriver.token()).getAsJsonObject("data").get("recordId").getAsString();
        CompareReportActivity compare = ScreenDriver.start(CompareReportActivity.class,
                ScreenDriver.intent(CompareReportActivity.class).putExtra(CompareReportActivity.EXTRA_RECORD_ID, recordId)).get();
        // The button is found by id on the comparison page itself.
        compare.findViewById(R.id.btnViewReport).performClick();
        Intent opened = shadowOf(compare).getNextStartedActivity();
        assertEquals(ReportAnalysisResultActivity.class.getName(), opened.getComponent().getClassName());
        // The key the result page reads its record by.
        assertEquals(recordId, opened.getStringExtra("extra_record_id"));
    }
}
