/*
 * Builds a bottom sheet entirely in code: a title, then one tappable row per entry of PURPOSES,
 * labelled by the matching entry of LABELS. A tap closes the sheet first. Then, if a listener is
 * set, it reports the row's purpose key with fixed defaults: the image context "same_medicine", no
 * symptom or population details, and an empty list of other medicines. The caller must assign the
 * listener before a row is tapped, or the choice is lost.
 */
package com.obvato.timelandapp.ui.medicine;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;

import java.util.ArrayList;

/**
 * The scan screen's quick purpose choice, for a scan started without one: one row per purpose;
 * the tapped row closes the sheet and hands the purpose on (one medicine in the pictures, no
 * further details, which the wizard and the pre-scan screen collect).
 */
public class PurposeSelectSheet extends BottomSheetDialogFragment {

    /**
     * Receives the chosen purpose plus the other scan details; this sheet supplies only the
     * purpose and fills the rest with fixed defaults.
     */
    public interface OnCompleteListener {
        void onComplete(String purpose, String imageContext, SymptomContext symptomContext,
                        ArrayList<String> otherMedicines, PopulationInfo populationInfo);
    }

    /**
     * PURPOSES[i] is labelled by LABELS[i], so both arrays must keep the same length and order, or
     * rows get wrong labels or the LABELS index goes out of range.
     */
    static final String[] PURPOSES = {
            "feeling_unwell", "check_interactions", "special_population", "general_info", "set_reminder"
    };
    static final int[] LABELS = {
            R.string.medicine_wizard_purpose_unwell, R.string.medicine_wizard_purpose_interactions,
            R.string.medicine_wizard_purpose_population, R.string.medicine_wizard_purpose_general,
            R.string.medicine_wizard_purpose_reminder
    };

    /**
     * Public and set by the caller; while null, a tap only closes the sheet.
     */
    public OnCompleteListener onCompleteListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the screen's density, e.g. 32 px at density 2.0; it pads
        // the whole list and gives each row its vertical padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        list.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(R.string.medicine_wizard_step_purpose);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        list.addView(title);
        for (int i = 0; i < PURPOSES.length; i++) {
            final String purpose = PURPOSES[i];
            TextView row = new TextView(requireContext());
            row.setText(LABELS[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding(0, pad, 0, pad);
            // The purpose key also rides on the row view as its tag.
            row.setTag(purpose);
            row.setOnClickListener(v -> {
                // The sheet is closed before the choice is reported to the listener.
                dismiss();
                if (onCompleteListener != null) {
                    // Each tap passes a fresh empty list, so no caller shares a list with another.
                    onCompleteListener.onComplete(purpose, "same_medicine", null, new ArrayList<>(), null);
                }
            });
            list.addView(row);
        }
        return list;
    }
}
