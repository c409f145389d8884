/*
 * Routes taps on the palm home screen by the index given at construction, with one handler per
 * view. The switch handles only 0, 1, 5 and 6 explicitly. Every other index, not only 2 to 4 and
 * 7, falls to the default branch and opens the palm check.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivity;
import com.obvato.timelandapp.ui.companion.PalmDiagnosisActivity;
import com.obvato.timelandapp.ui.companion.PalmHistoryActivity;
import com.obvato.timelandapp.widget.CommonDialog;

/**
 * The palm home screen's taps: 0 back, 1 about the palm check, 2 to 4 the how-to steps and 7 the
 * start button open the palm check, 5 all records, 6 the latest record's result.
 */
public class PalmHomeClickHandler implements View.OnClickListener {

    public final com.obvato.timelandapp.ui.companion.PalmHomeActivity activity;
    public final int index;

    public PalmHomeClickHandler(com.obvato.timelandapp.ui.companion.PalmHomeActivity activity, int index) {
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
                // The info dialog's only button is given no listener of its own.
                CommonDialog.info(activity)
                        .setTitle(R.string.palm_home_info_title)
                        .setMessage(R.string.palm_home_info_message)
                        .setPrimaryButton(android.R.string.ok, null)
                        .show();
                break;
            case 5:
                activity.startActivity(new Intent(activity, PalmHistoryActivity.class));
                break;
            case 6: {
                // With the history not yet loaded (null) or empty, the tap is silently ignored.
                if (activity.palmHistory == null || activity.palmHistory.isEmpty()) return;
                Intent intent = new Intent(activity, PalmAnalysisResultActivity.class);
                // The first history entry is taken as the latest record. Entries are cast to
                // PalmHistoryItem, so the list must hold that type, and the record id travels
                // under "extra_record_id".
                intent.putExtra("extra_record_id", ((PalmHistoryItem) activity.palmHistory.get(0)).getRecordId());
                activity.startActivity(intent);
                break;
            }
            // Also reached by any index the switch does not list.
            default:
                activity.startActivity(new Intent(activity, PalmDiagnosisActivity.class));
                break;
        }
    }
}
