package com.obvato.timelandapp.ui.medicine;

import android.content.Intent;
import android.view.View;

/**
 * The pre-scan screen's chips and rows, by the decompiler's index of the lambda: 0 a recent scan
 * (value is the record's JSON) opens its result, 1 duration, 2 population type, 3 body area,
 * 4 severity (value is the chip's key).
 */
public final class ChipClickListener implements View.OnClickListener {

    private final MedicinePreScanActivity activity;
    private final String value;
    private final int kind;

    public ChipClickListener(MedicinePreScanActivity activity, String value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(activity, MedicineAnalysisResultActivity.class);
                intent.putExtra("record_json", value);
                activity.startActivity(intent);
                break;
            case 1:
                activity.selectedDuration = value;
                activity.selectChip(activity.durationLayout, v);
                break;
            case 2:
                activity.selectedPopulationType = value;
                activity.selectChip(activity.populationTypeLayout, v);
                break;
            case 3:
                activity.selectedBodyArea = value;
                activity.selectChip(activity.bodyAreaLayout, v);
                break;
            default:
                activity.selectedSeverity = value;
                activity.selectChip(activity.severityLayout, v);
                break;
        }
    }
}
