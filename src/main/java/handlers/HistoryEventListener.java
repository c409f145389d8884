package handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.chip.ChipGroup;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

import java.util.List;

/**
 * The tongue history screen's events, one kind each: 0 a reminder time chip picked by the user
 * (morning 7:30, noon 12:30, night 21:30), 1 a history row tapped (its result opens), 2 the quick
 * recheck came back (done: the history reloads), 3 the notification permission answer (granted:
 * the reminder goes on; refused: the switch goes back).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HistoryEventListener implements ChipGroup.OnCheckedStateChangeListener,
        adapters.ChatAdapter.OnItemClickListener, ActivityResultCallback {

    public final TongueHistoryActivity activity;
    public final int kind;

    public HistoryEventListener(TongueHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        if (activity.chipUpdating || checkedIds.isEmpty()) return;
        int checked = checkedIds.get(0);
        int hour = checked == R.id.chipReminderMorning ? 7 : checked == R.id.chipReminderNoon ? 12 : 21;
        activity.saveReminderHour(hour);
    }

    @Override
    public void onItemClick(Object item) {
        Intent intent = new Intent(activity, TongueAnalysisResultActivityV2.class);
        intent.putExtra("extra_record_id", ((TongueHistoryItem) item).getRecordId());
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 2) {
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                activity.initData();
            }
        } else if (Boolean.TRUE.equals(result)) {
            activity.enableReminder();
        } else {
            activity.refreshReminderUi();
        }
    }
}
