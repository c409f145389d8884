/*
 * Routes taps on the pre-scan screen's controls by the fixed action number given at construction,
 * reading and calling the screen's fields directly. The continue action gathers the screen's
 * current selections and text inputs into the scan screen's intent before starting it.
 */
package com.obvato.timelandapp.ui.medicine;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.data.model.medicine.SymptomContext;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The pre-scan screen's buttons, by the decompiler's index of the lambda: 0 back, 1 history,
 * 2 all recent scans, 3 continue to the camera with the choices made, 4 a purpose card.
 */
public final class ActionClickListener implements View.OnClickListener {

    private final MedicinePreScanActivity activity;
    private final int action;

    public ActionClickListener(MedicinePreScanActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Actions 1 and 2 both open the history page, and any number outside 0 to 3 falls to the
        // purpose-card branch.
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 2:
                activity.startActivity(new Intent(activity, MedicineHistoryActivity.class));
                break;
            case 3:
                continueToCamera();
                break;
            default:
                // CARD_IDS and PURPOSE_KEYS are parallel arrays, so the index of the tapped view's
                // id picks the purpose key; an id not found does nothing, and the loop does not
                // stop at the first match.
                for (int i = 0; i < activity.CARD_IDS.length; i++) {
                    if (activity.CARD_IDS[i] == v.getId()) {
                        activity.showPurposeSection(activity.PURPOSE_KEYS[i]);
                    }
                }
                break;
        }
    }

    /** Hands the purpose and the details of its section to the scan screen. */
    private void continueToCamera() {
        String purpose = activity.selectedPurpose;
        Intent intent = MedicineScanActivity.createIntent(activity);
        // These keys are the values of Constants.EXTRA_SCAN_PURPOSE and EXTRA_SCAN_USE_PROFILE.
        intent.putExtra("scan_purpose", purpose);
        intent.putExtra("use_profile", activity.profileSwitch.isChecked());
        // The symptom details are copied into a new list so later changes to the screen's list do
        // not reach the handed-over context; the one population type becomes a one-element set.
        MedicineScanActivity.putPurposeDetails(intent, purpose, new SymptomContext(activity.selectedBodyArea,
                new ArrayList<>(activity.selectedSymptomDetails), activity.selectedDuration, activity.selectedSeverity),
                activity.otherMedicinesInput.getText().toString(), Collections.singleton(activity.selectedPopulationType),
                activity.childAgeInput.getText().toString(), activity.allergyHistoryInput.getText().toString());
        activity.startActivity(intent);
    }
}
