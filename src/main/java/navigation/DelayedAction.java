package navigation;

import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.HealthTipHelper;
import com.obvato.timelandapp.util.ReportGenerationManager;
import com.obvato.timelandapp.util.StepCountHelper;

/**
 * The main screen's delayed start-up work. 0: the day's health tip, judged on the step count saved
 * today (shown at most once a day). 1: clears a "report generating" flag left over from a process
 * that died while generating.
 */
public final class DelayedAction implements Runnable {

    private final MainActivity activity;
    private final int action;

    public DelayedAction(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            HealthTipHelper.tryShowTip(activity, StepCountHelper.getCachedTodaySteps(activity));
        } else {
            ReportGenerationManager.getInstance().checkStaleState();
        }
    }
}
