package com.obvato.timelandapp.ui.companion;

import android.content.Intent;
import android.view.View;

/**
 * The diagnosis screen's pending step after an analysis: hides the loading card and opens the
 * result page of the new record. The screen removes it when the user leaves the analysis first.
 */
public class OpenTongueResultRunnable implements Runnable {

    public final TongueDiagnosisActivity activity;
    public final String recordId;
    public final boolean useProfile;

    public OpenTongueResultRunnable(TongueDiagnosisActivity activity, String recordId, boolean useProfile) {
        this.activity = activity;
        this.recordId = recordId;
        this.useProfile = useProfile;
    }

    @Override
    public void run() {
        activity.pendingTask = null;
        activity.binding.layoutLoading.setVisibility(View.GONE);
        Intent intent = new Intent(activity, TongueAnalysisResultActivity.class);
        intent.putExtra("extra_record_id", recordId);
        intent.putExtra("extra_use_profile", useProfile);
        activity.startActivity(intent);
    }
}
