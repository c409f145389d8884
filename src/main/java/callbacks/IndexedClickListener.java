/*
 * One click listener class serves several palm history buttons, picked by the index fixed at
 * construction. Index 0 closes the screen, index 1 opens a new palm check, and any other index
 * opens the compare dialog.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.ui.companion.PalmDiagnosisActivity;
import com.obvato.timelandapp.ui.companion.PalmHistoryActivity;
import com.obvato.timelandapp.widget.CommonDialog;

import java.util.List;

/**
 * The palm history screen's buttons: 0 back, 1 a new palm check, 2 compare the newest check with
 * the one before (its change summary).
 */
public class IndexedClickListener implements View.OnClickListener {

    public final PalmHistoryActivity activity;
    /**
     * Fixed at construction. Values other than 0 and 1 all take the compare branch.
     */
    public final int index;

    public IndexedClickListener(PalmHistoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
        } else if (index == 1) {
            activity.startActivity(new Intent(activity, PalmDiagnosisActivity.class));
        } else {
            // Reads the adapter's list as it is at the moment of the click.
            List<PalmHistoryItem> items = activity.historyAdapter.items;
            // Only the first item's change summary is used, and only when at least two items
            // exist. With one item, change stays null and the toast is shown.
            String change = items.size() >= 2 ? items.get(0).getChangeSummary() : null;
            // An empty summary counts the same as a missing one and shows the "need two" toast
            // instead of the dialog.
            if (change == null || change.isEmpty()) {
                activity.showToast(activity.getString(R.string.tongue_history_compare_need_two));
                return;
            }
            CommonDialog.info(activity)
                    .setTitle(R.string.tongue_history_compare_title)
                    .setMessage(change)
                    .setPrimaryButton(android.R.string.ok, null)
                    .show();
        }
    }
}
