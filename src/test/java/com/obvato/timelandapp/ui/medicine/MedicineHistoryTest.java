/*
 * Checks the medicine scan history screen against two records stored as JSON in shared preferences
 * before each test. The test builds the activity, lays out its list and clicks the first row.
 * Robolectric records the started intent instead of launching it. The test reads the record back
 * from that intent's JSON extra and expects the newer scan, which shows the list is ordered by
 * creation time rather than by storage order.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The scan history: the scans kept on the device, newest first, each opening its result. */
@RunWith(RobolectricTestRunner.class)
public class MedicineHistoryTest {

    /**
     * Builds a history record with an empty analysis result, which is enough for a row to bind and
     * for the record to be serialised into the opened intent.
     */
    private static MedicineHistoryItem scan(String id, String name, String at) {
        MedicineHistoryItem item = new MedicineHistoryItem();
        item.setRecordId(id);
        item.setMedicineName(name);
        item.setCreatedAt(at);
        item.setResult(new MedicineAnalysisResult());
        return item;
    }

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        // The older scan is stored first, so a list kept in storage order would put it at position
        // 0 and the record id check at the end would fail.
        SharedPrefsManager.getInstance().putString("medicine_scan_history_json", new Gson().toJson(Arrays.asList(
                scan("medicine_old", "阿莫西林", "2026-01-02 08:00:00"),
                scan("medicine_new", "布洛芬", "2026-03-04 09:00:00"))));
    }

    @Test
    public void scansAreListedNewestFirstAndOpenTheirResult() {
        MedicineHistoryActivity history = Robolectric.buildActivity(MedicineHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rvHistory);
        // Robolectric does not lay out views on its own; without an explicit measure and layout
        // the RecyclerView binds no view holders, and findViewHolderForAdapterPosition(0) returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, history.adapter.getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(MedicineAnalysisResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("medicine_new", new Gson().fromJson(opened.getStringExtra("record_json"),
                MedicineHistoryItem.class).getRecordId());
    }
}
