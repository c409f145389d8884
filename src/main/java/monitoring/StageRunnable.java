package monitoring;

import com.obvato.timelandapp.ui.sleep.SleepMonitoringActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The sleep monitoring screen's timed updates, one kind each: 0 the clock (again at the next
 * minute), 1 the live stage line, 2 the confidence line; 1 and 2 fade their line in.
 */
public class StageRunnable implements Runnable {

    public final SleepMonitoringActivity activity;
    public final int kind;

    public StageRunnable(SleepMonitoringActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                long now = System.currentTimeMillis();
                activity.binding.tvClock.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(now)));
                activity.handler.postDelayed(this, 60_000L - now % 60_000L);
                break;
            }
            case 1:
                activity.binding.tvLiveStage.setAlpha(0f);
                activity.updateStatusText();
                activity.binding.tvLiveStage.animate().alpha(1f).setDuration(400).start();
                break;
            default:
                activity.binding.tvLiveConfidence.setAlpha(0f);
                activity.updateStatusText();
                activity.binding.tvLiveConfidence.animate().alpha(1f).setDuration(400).start();
                break;
        }
    }
}
