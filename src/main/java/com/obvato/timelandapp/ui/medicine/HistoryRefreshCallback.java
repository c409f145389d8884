/*
 * Hands a refreshed history list to the history page on its UI thread, skipping it if the page is
 * finishing; a failed refresh does nothing, so the list already shown stays.
 */
package com.obvato.timelandapp.ui.medicine;

import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;

import java.util.List;

/** The history page's server refresh: the merged history replaces the list on screen. */
public final class HistoryRefreshCallback implements MedicineScanRepository.MedicineCallback<List<MedicineHistoryItem>> {

    private final MedicineHistoryActivity activity;

    public HistoryRefreshCallback(MedicineHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MedicineHistoryItem> result) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) activity.showHistory(result);
        });
    }

    @Override
    public void onFailure(String message) {
    }
}
