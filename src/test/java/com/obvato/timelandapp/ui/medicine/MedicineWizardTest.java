/*
 * Drives the medicine wizard activity under Robolectric by clicking its purpose cards, detail
 * chips and Next button. It then reads the intent the wizard starts to check what the scan screen
 * is given. Each test builds a fresh activity, so nothing carries over between them.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three-step wizard: the chosen purpose's own details, then the scan with that purpose. */
@RunWith(RobolectricTestRunner.class)
public class MedicineWizardTest {

    @Test
    public void chosenPurposeLeadsThroughItsStepsToTheScan() {
        // setup() runs the activity through create, start and resume, so its views exist and take
        // clicks.
        MedicineWizardActivity wizard = Robolectric.buildActivity(MedicineWizardActivity.class).setup().get();
        // Picking a purpose card moves the wizard straight to step 1 and shows only that purpose's
        // section.
        wizard.findViewById(R.id.cardSpecialPopulation).performClick();
        assertEquals(1, wizard.currentStep);
        assertEquals(View.VISIBLE, wizard.binding.layoutPopulationSection.getVisibility());
        assertEquals(View.GONE, wizard.binding.layoutSymptomSection.getVisibility());
        // Two presses of Next from step 1 finish the wizard, and only then is the started intent
        // checked.
        wizard.binding.btnNext.performClick();
        wizard.binding.btnNext.performClick();

        Intent scan = shadowOf(wizard).getNextStartedActivity();
        assertEquals(MedicineScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("special_population", scan.getStringExtra("scan_purpose"));
    }

    @Test
    public void symptomDetailsOfStepTwoReachTheScan() {
        MedicineWizardActivity wizard = Robolectric.buildActivity(MedicineWizardActivity.class).setup().get();
        wizard.findViewById(R.id.cardFeelingUnwell).performClick();
        // Chips are picked by position: child 0 of body area gives "head", child 1 of duration
        // gives "1_to_3_days" and child 2 of severity gives "severe", as asserted below.
        wizard.binding.flexBodyArea.getChildAt(0).performClick();
        wizard.binding.flexDuration.getChildAt(1).performClick();
        wizard.binding.flexSeverity.getChildAt(2).performClick();
        wizard.binding.btnNext.performClick();
        wizard.binding.btnNext.performClick();

        Intent scan = shadowOf(wizard).getNextStartedActivity();
        // The picked details arrive as one serializable SymptomContext under "symptom_context".
        SymptomContext symptoms = (SymptomContext) scan.getSerializableExtra("symptom_context");
        assertEquals("head", symptoms.getBodyArea());
        assertEquals("1_to_3_days", symptoms.getDuration());
        assertEquals("severe", symptoms.getSeverity());
    }
}
