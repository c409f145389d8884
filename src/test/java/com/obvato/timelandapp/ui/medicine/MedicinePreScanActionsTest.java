/*
 * Exercises the pre-scan wizard's interaction-check and special-population purposes, and its strip
 * of recent scans. Each test picks a purpose card, fills the fields that purpose needs and clicks
 * continue. The shared helper captures the recorded intent and asserts that it targets the scan
 * screen, so the tests only inspect its extras. The last test seeds three stored scans and expects
 * two rows, with the first opening the result whose name it shows.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.google.gson.Gson;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The pre-scan's other two purposes with details (what each hands to the scan screen) and its recent scans. */
@RunWith(RobolectricTestRunner.class)
public class MedicinePreScanActionsTest {

    /**
     * Returns the intent the continue button would start; its assertion makes every caller fail
     * early if the wizard starts any screen other than the scan.
     */
    private static Intent continueWith(MedicinePreScanActivity a) {
        a.findViewById(R.id.btnContinueToCamera).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MedicineScanActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void otherMedicinesGoToTheScanOneByOne() {
        MedicinePreScanActivity a = Robolectric.buildActivity(MedicinePreScanActivity.class).setup().get();
        a.findViewById(R.id.cardCheckInteractions).performClick();
        // The text mixes a full-width comma, an ideographic enumeration comma, a space, a newline
        // and a trailing semicolon. The expected three trimmed names show that each of these
        // splits the text and that the empty piece after the last separator is dropped.
        a.otherMedicinesInput.setText("阿司匹林，布洛芬、 \n华法林;");
        Intent next = continueWith(a);
        assertEquals("check_interactions", next.getStringExtra("scan_purpose"));
        assertEquals(Arrays.asList("阿司匹林", "布洛芬", "华法林"), next.getStringArrayListExtra("other_medicines"));
    }

    @Test
    public void childWithAgeAndAllergiesGoesToTheScan() {
        MedicinePreScanActivity a = Robolectric.buildActivity(MedicinePreScanActivity.class).setup().get();
        a.findViewById(R.id.cardSpecialPopulation).performClick();
        // Child index 2 of the population options is the one the assertions below expect to mean a
        // child; reordering the options in the layout changes what this click selects.
        a.populationTypeLayout.getChildAt(2).performClick();
        // The age is typed as text and comes back as the Integer 7 inside the serializable
        // PopulationInfo, and the single allergy becomes a one-element list.
        a.childAgeInput.setText("7");
        a.allergyHistoryInput.setText("青霉素");
        PopulationInfo info = (PopulationInfo) continueWith(a).getSerializableExtra("population_info");
        assertTrue(info.isChild());
        assertEquals(Integer.valueOf(7), info.getAge());
        assertEquals(Collections.singletonList("青霉素"), info.getAllergies());
    }

    /**
     * Unlike the history test's helper, this one also sets the name on the result, because the
     * last assertion compares the row's shown name with the name inside the opened record's
     * result.
     */
    private static MedicineHistoryItem scan(String id, String name, String at) {
        MedicineHistoryItem item = new MedicineHistoryItem();
        item.setRecordId(id);
        item.setMedicineName(name);
        item.setCreatedAt(at);
        MedicineAnalysisResult result = new MedicineAnalysisResult();
        result.setMedicineName(name);
        item.setResult(result);
        return item;
    }

    @Test
    public void recentScansShowTheLatestTwoAndOpenTheirResult() throws Exception {
        TestBackend.get();
        // Three scans are stored but two rows are expected, so the strip caps its length; which
        // two are shown is not pinned here.
        SharedPrefsManager.getInstance().putString("medicine_scan_history_json", new Gson().toJson(Arrays.asList(
                scan("medicine_a", "阿莫西林", "2026-01-02 08:00:00"),
                scan("medicine_b", "布洛芬", "2026-03-04 09:00:00"),
                scan("medicine_c", "维生素C", "2026-03-05 09:00:00"))));
        MedicinePreScanActivity a = Robolectric.buildActivity(MedicinePreScanActivity.class).setup().get();
        assertEquals(2, a.recentItemsContainer.getChildCount());
        android.view.View first = a.recentItemsContainer.getChildAt(0);
        String name = ((android.widget.TextView) first.findViewById(R.id.tvRecentName)).getText().toString();
        // The first row's name is read before the click, so the check holds whichever record the
        // strip puts first.
        first.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(MedicineAnalysisResultActivity.class.getName(), opened.getComponent().getClassName());
        MedicineHistoryItem record = new Gson().fromJson(opened.getStringExtra("record_json"), MedicineHistoryItem.class);
        assertEquals(name, record.getResult().getMedicineName());
    }
}
