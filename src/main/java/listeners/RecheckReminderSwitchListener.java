package listeners;

import android.widget.CompoundButton;

import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

/** A switch's change handed to its screen; kind 2 is the tongue recheck reminder switch. */
public class RecheckReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final Object host;
    public final int kind;

    public RecheckReminderSwitchListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 2) {
            TongueHistoryActivity.setReminderEnabled((TongueHistoryActivity) host, isChecked);
        }
    }
}
