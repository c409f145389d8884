package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The pre-scan's other two purposes with details: what each hands to the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class MedicinePreScanActionsTest {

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
        a.otherMedicinesInput.setText("阿司匹林，布洛芬、 \n华法林;");
        Intent next = continueWith(a);
        assertEquals("check_interactions", next.getStringExtra("scan_purpose"));
        assertEquals(Arrays.asList("阿司匹林", "布洛芬", "华法林"), next.getStringArrayListExtra("other_medicines"));
    }

    @Test
    public void childWithAgeAndAllergiesGoesToTheScan() {
        MedicinePreScanActivity a = Robolectric.buildActivity(MedicinePreScanActivity.class).setup().get();
        a.findViewById(R.id.cardSpecialPopulation).performClick();
        a.populationTypeLayout.getChildAt(2).performClick();
        a.childAgeInput.setText("7");
        a.allergyHistoryInput.setText("青霉素");
        PopulationInfo info = (PopulationInfo) continueWith(a).getSerializableExtra("population_info");
        assertTrue(info.isChild());
        assertEquals(Integer.valueOf(7), info.getAge());
        assertEquals(Collections.singletonList("青霉素"), info.getAllergies());
    }
}
