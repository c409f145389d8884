/*
 * Copies the server's reminder setting into SharedPrefsManager and then refreshes the reminder
 * controls on the UI thread. A null setting or a failed request changes nothing, so the locally
 * stored values stay as they were.
 */
package handlers;

import com.obvato.timelandapp.data.remote.response.TongueReminderConfigResponse;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

/** The reminder setting kept by the server: stored locally (state and time) and shown. */
public class ReminderConfigCallback implements TongueDiagnosisRepository.TongueCallback<TongueReminderConfigResponse> {

    public final TongueHistoryActivity activity;

    public ReminderConfigCallback(TongueHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TongueReminderConfigResponse config) {
        // Without a setting the stored values and the screen are left untouched.
        if (config == null) return;
        // Written before the UI update is posted, so refreshReminderUi reads the values just
        // stored.
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        prefs.putBoolean("tongue_recheck_reminder_enabled", config.isEnabled());
        prefs.putInt("tongue_recheck_reminder_hour", config.getHour());
        prefs.putInt("tongue_recheck_reminder_minute", config.getMinute());
        activity.runOnUiThread(() -> {
            // Skipped when the binding is null; the preferences are kept either way.
            if (activity.binding != null) activity.refreshReminderUi();
        });
    }

    /**
     * Failures are ignored, and the screen keeps showing the locally stored reminder.
     */
    @Override
    public void onFailure(String message) {
    }
}
