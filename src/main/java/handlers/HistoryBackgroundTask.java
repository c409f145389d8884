package handlers;

import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

/** Loads the tongue history kept on the device (moving an old preferences copy in first), off the main thread. */
public class HistoryBackgroundTask implements Runnable {

    public final TongueHistoryActivity activity;
    public final int kind;

    public HistoryBackgroundTask(TongueHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.repository.migrateFromSharedPrefsIfNeeded();
        activity.repository.getTongueHistory(new HistoryRefreshCallback(activity));
    }
}
