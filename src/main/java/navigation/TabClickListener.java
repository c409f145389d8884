package navigation;

import android.view.View;

import com.obvato.timelandapp.ui.main.MainActivity;

/** A bottom tab of the main screen: selects the tab at its position (0 home ... 4 profile). */
public final class TabClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final int position;

    public TabClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(position);
    }
}
