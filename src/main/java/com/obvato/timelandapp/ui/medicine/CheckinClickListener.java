/*
 * Sends a record's suggested check-in tasks to the repository when the button is tapped, keeping
 * the button disabled while the request is pending. Both answers are posted to the page's main
 * handler before they touch views or preferences; success leaves the button disabled and dimmed,
 * failure enables it again.
 */
package com.obvato.timelandapp.ui.medicine;

import android.view.View;
import android.widget.TextView;

import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.remote.response.AddCheckinItemsResponse;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.util.List;

/**
 * "Add to check-in" of an analysis result (kind 2: a tongue record): sends the suggested tasks,
 * and once they are added marks the record under addedKey so the button stays done.
 */
public class CheckinClickListener implements View.OnClickListener {

    public final Object activity;
    public final TextView button;
    /**
     * Raw list; onClick casts it unchecked to a list of CheckinTaskItem, so its elements must be
     * of that type.
     */
    public final List tasks;
    public final String addedKey;
    public final int kind;

    /**
     * activity must be a TongueAnalysisResultActivityV2, or the cast in onClick throws
     * ClassCastException.
     */
    public CheckinClickListener(Object activity, TextView button, List tasks, String addedKey, int kind) {
        this.activity = activity;
        this.button = button;
        this.tasks = tasks;
        this.addedKey = addedKey;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        TongueAnalysisResultActivityV2 page = (TongueAnalysisResultActivityV2) activity;
        // Disabling before the request keeps a second tap from sending the same tasks again while
        // the first is pending.
        button.setEnabled(false);
        TongueDiagnosisRepository.getInstance().addCheckinItems(page.recordId,
                (List<TongueAnalysisResult.CheckinTaskItem>) tasks,
                new TongueDiagnosisRepository.TongueCallback<AddCheckinItemsResponse>() {
                    @Override
                    public void onSuccess(AddCheckinItemsResponse result) {
                        page.mainHandler.post(() -> {
                            // The flag is written before the text changes; success never
                            // re-enables the button, so it stays done.
                            SharedPrefsManager.getInstance().putBoolean(addedKey, true);
                            button.setText("已添加到打卡");
                            button.setAlpha(0.6f);
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        page.mainHandler.post(() -> {
                            // Re-enabling lets the user retry after the error is shown.
                            button.setEnabled(true);
                            page.showErrorToast(message);
                        });
                    }
                });
    }
}
