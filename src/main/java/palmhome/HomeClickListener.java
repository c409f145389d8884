/*
 * Routes each tap on the v2 palm home screen by an index fixed at construction, with one instance
 * per button and all of them sharing the activity. Any index above 2 takes the default branch,
 * which reads the record id that the home load task stored in the latest-result card's tag.
 */
package palmhome;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.PalmCameraActivity;
import com.obvato.timelandapp.ui.companion.PalmHistoryActivity;
import com.obvato.timelandapp.ui.companion.PalmHomeActivityV2;

/**
 * The palm home (v2) taps: 0 back, 1 history, 2 a new palm photo, 3 the latest result (the card
 * holds its record id in its tag once loaded).
 */
public class HomeClickListener implements View.OnClickListener {

    public final PalmHomeActivityV2 activity;
    /**
     * Picks the action for this listener, and values outside 0 to 2 all go to the latest-result
     * branch.
     */
    public final int index;

    public HomeClickListener(PalmHomeActivityV2 activity, int index) {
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
                activity.startActivity(new Intent(activity, PalmHistoryActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, PalmCameraActivity.class));
                break;
            default: {
                Object recordId = activity.latestResultCard.getTag();
                // A null tag means no record has loaded or none exists, so the tap does nothing
                // rather than opening an empty result.
                if (recordId == null) return;
                Intent intent = new Intent(activity, PalmAnalysisResultActivityV2.class);
                // The cast relies on the tag holding the String record id, as HomeLoadTask sets
                // it.
                intent.putExtra("extra_record_id", (String) recordId);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
