package navigation;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button: closes the screen. The number is the decompiler's index of the lambda
 * (one per screen); all of them do this.
 */
public class BackButtonClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackButtonClickListener(int index, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
