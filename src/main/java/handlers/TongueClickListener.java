/*
 * Dispatches taps on the tongue history screen by the index fixed at construction. The default
 * branch handles 4 and any other unlisted index, and runs the comparison. The comparison reads the
 * adapter's current rows and takes the first row as the newest. That row's change summary is shown
 * in an info dialog; without one, a toast asks for two checks.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;
import com.obvato.timelandapp.widget.CommonDialog;

import java.util.List;

/**
 * The tongue history screen's buttons: 0 back, 1 a new check, 2 quick recheck, 3 sync the reminder
 * to the system clock or calendar, 4 compare the newest check with the one before (its change
 * summary).
 */
public class TongueClickListener implements View.OnClickListener {

    public final TongueHistoryActivity activity;
    public final int index;

    public TongueClickListener(TongueHistoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, TongueDiagnosisActivity.class));
                break;
            case 2:
                // Static launcher given this screen.
                TongueHistoryActivity.launchQuickRecheck(activity);
                break;
            case 3:
                activity.showSystemSyncDialog(false);
                break;
            default: {
                List<TongueHistoryItem> items = activity.adapter.items;
                // At least two rows are needed, but only the first row's summary is read. For
                // example, with one row change stays null and the toast shows.
                String change = items.size() >= 2 ? items.get(0).getChangeSummary() : null;
                // An empty summary is treated the same as a missing one.
                if (change == null || change.isEmpty()) {
                    activity.showToast(activity.getString(R.string.tongue_history_compare_need_two));
                    return;
                }
                CommonDialog.info(activity)
                        .setTitle(R.string.tongue_history_compare_title)
                        .setMessage(change)
                        .setPrimaryButton(android.R.string.ok, null)
                        .show();
                break;
            }
        }
    }
}
