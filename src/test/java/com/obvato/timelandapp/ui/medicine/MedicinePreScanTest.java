/*
 * Follows the feeling-unwell purpose through the pre-scan wizard. Choosing it reveals the symptom
 * section, and a body area and a duration are then tapped by position. Continuing starts the scan
 * screen with the purpose string and a serializable SymptomContext carrying the keys those taps
 * chose.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MedicinePreScanTest {

    @Test
    public void purposeAndSymptomsGoToTheScan() throws Exception {
        ActivityController<MedicinePreScanActivity> c = Robolectric.buildActivity(MedicinePreScanActivity.class).setup();
        MedicinePreScanActivity a = c.get();
        a.findViewById(R.id.cardFeelingUnwell).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutSymptomSection).getVisibility());
        // Positions, not labels, pick the options: child 1 of the body areas must map to the
        // throat key and child 0 of the durations to just_started, so reordering either layout
        // changes what is sent.
        a.bodyAreaLayout.getChildAt(1).performClick();
        a.durationLayout.getChildAt(0).performClick();
        a.findViewById(R.id.btnContinueToCamera).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MedicineScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("feeling_unwell", next.getStringExtra("scan_purpose"));
        SymptomContext sc = (SymptomContext) next.getSerializableExtra("symptom_context");
        assertEquals("throat", sc.getBodyArea());
        assertEquals("just_started", sc.getDuration());
    }
}
