package monitoring;

import android.view.View;
import android.widget.TextView;

import com.obvato.timelandapp.ui.sleep.SleepMonitoringActivity;

/**
 * The sleep monitoring screen's taps: 0 opens or closes the sound menu, 1 picks a sound in it
 * (the picked option is highlighted and the menu closes).
 */
public class ClickListener implements View.OnClickListener {

    public final SleepMonitoringActivity activity;
    public final int kind;

    public ClickListener(SleepMonitoringActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.musicMenuOpen = !activity.musicMenuOpen;
            activity.binding.layoutMusicMenu.setVisibility(activity.musicMenuOpen ? View.VISIBLE : View.GONE);
            return;
        }
        int accent = activity.palette.getPrimaryColor();
        for (TextView option : new TextView[]{activity.binding.optionRain, activity.binding.optionWaves,
                activity.binding.optionBreeze, activity.binding.optionMeditation}) {
            activity.styleOption(option, accent, option == v);
        }
        activity.musicMenuOpen = false;
        activity.binding.layoutMusicMenu.setVisibility(View.GONE);
    }
}
