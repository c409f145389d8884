package com.obvato.timelandapp.ui.register;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.health.HealthProfileSetupActivity;
import com.obvato.timelandapp.ui.main.MainActivity;

/**
 * The registration success screen's buttons, by number: 0 start the health assessment (its first
 * step, the health profile), 1 back and 2 skip, both to the main screen.
 */
public final class ActivityClickListener implements View.OnClickListener {

    private final RegisterSuccessActivity activity;
    private final int action;

    public ActivityClickListener(RegisterSuccessActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (action == 0) {
            intent = new Intent(activity, HealthProfileSetupActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
