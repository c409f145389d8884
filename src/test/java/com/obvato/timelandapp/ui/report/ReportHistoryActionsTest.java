/*
 * Tests four actions of the report history page, each under its own signed-in account: compare,
 * the profile link switch, pull-to-refresh and paging. firstCard walks a view tree depth first to
 * find a card it can click inside the compare sheet. serverReport posts a record straight to the
 * server, outside the page, so refresh and paging have records the page has not loaded yet. The
 * link test builds the page a second time to show the switch state is read back from preferences.
 */
package com.obvato.timelandapp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.SignedIn;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The report history's compare button (pick a report in the sheet), its health-profile link switch,
 * pull-to-refresh and "load more" (twenty reports a page).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportHistoryActionsTest {

    /**
     * Searches depth first, children in index order, and returns null if no card with a click
     * listener is found. A card without a listener is passed over, but its children are still
     * searched.
     */
    private static MaterialCardView firstCard(View view) {
        if (view instanceof MaterialCardView && view.hasOnClickListeners()) return (MaterialCardView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MaterialCardView card = firstCard(((ViewGroup) view).getChildAt(i));
                if (card != null) return card;
            }
        }
        return null;
    }

    @Test
    public void pickedReportOpensItsComparison() throws Exception {
        TestBackend.get();
        SignedIn.as("13751000006");
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        // The empty-state demo button makes one report, which gives the compare sheet a single
        // entry.
        history.findViewById(R.id.btnEmptyDemo).performClick();
        Screens.waitFor(() -> history.adapter.getItemCount() == 1);
        String recordId = history.adapter.items.get(0).getRecordId();

        history.findViewById(R.id.btnCompare).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's rows are searched from its dialog window's decor view.
        MaterialCardView card = firstCard(sheet.getWindow().getDecorView());
        assertNotNull(card);
        card.performClick();
        // Picking a card must close the sheet as well as start the comparison.
        assertFalse(sheet.isShowing());
        Intent compare = Screens.nextStarted();
        assertEquals(CompareReportActivity.class.getName(), compare.getComponent().getClassName());
        assertEquals(recordId, compare.getStringExtra(CompareReportActivity.EXTRA_RECORD_ID));
        // The intent carries the picked record id, with MODE_ANCHOR_HISTORY as its mode.
        assertEquals(CompareReportActivity.MODE_ANCHOR_HISTORY, compare.getStringExtra(CompareReportActivity.EXTRA_MODE));
    }

    @Test
    public void unlinkingTheHealthProfileIsKept() throws Exception {
        TestBackend.get();
        SignedIn.as("13751000007");
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        SwitchMaterial link = history.findViewById(R.id.switchLinkProfile);
        // One click turns the switch off. The default passed to getBoolean is true, so false can
        // only come from a stored value.
        link.performClick();
        assertFalse(SharedPrefsManager.getInstance().getBoolean("report_link_health_profile", true));
        // A newly built page must start with the switch off, taken from the stored preference.
        ReportHistoryActivity again = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        assertFalse(((SwitchMaterial) again.findViewById(R.id.switchLinkProfile)).isChecked());
    }

    /** A report record saved on the server (from another phone of the user's, say). */
    private static void serverReport(String clientRecordId, String summary) {
        ScreenDriver.post("api/v1/health/report-scan/records", "{\"clientRecordId\":\"" + clientRecordId + "\",\"analysisResult\":"
                + "{\"reportType\":\"lab\",\"overallRiskLevel\":\"low\",\"overallSummary\":\"" + summary + "\",\"metrics\":[]}}",
                ScreenDriver.token());
    }

    @Test
    public void refreshShowsAReportSavedOnTheServer() throws Exception {
        TestBackend.get();
        SignedIn.as("13762000025");
        serverReport("r1", "Blood count within range");
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        // The page's own loads (on creating and on resuming) have had their answers: a later one
        // could not bring the record below.
        Screens.waitFor(() -> history.adapter.getItemCount() == 1 && ScreenDriver.noCallsOut());

        // Posted after the page's own loads have settled, so only the pull-to-refresh can bring
        // this record in.
        serverReport("r2", "Cholesterol a little high");
        ScreenDriver.pull(history.findViewById(R.id.swipeRefresh));
        // The count rising from 1 to 2 shows the refresh reloaded the list from the server.
        Screens.waitFor(() -> history.adapter.getItemCount() == 2);
    }

    @Test
    public void loadMoreAddsTheNextPagesOfReports() throws Exception {
        TestBackend.get();
        SignedIn.as("1376200002908");
        // 41 records at twenty a page make pages of 20, 20 and 1.
        for (int i = 0; i < 41; i++) {
            serverReport("r" + i, "Check-up " + i);
        }
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        // The first page shows 20 of the 41, and no request is still out before the button is
        // read.
        Screens.waitFor(() -> history.adapter.getItemCount() == 20 && ScreenDriver.noCallsOut());
        View more = history.findViewById(R.id.btnLoadMore);
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        // The wait is on historyItems growing past 20; the adapter must then show 40.
        Screens.waitFor(() -> history.historyItems.size() != 20);
        assertEquals(40, history.adapter.getItemCount());
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Screens.waitFor(() -> history.historyItems.size() != 40);
        assertEquals(41, history.adapter.getItemCount());
        // The third page brings a single record, 41 in all. After a page with fewer than 20
        // records, the button is hidden.
        assertEquals(View.GONE, more.getVisibility());
    }
}
