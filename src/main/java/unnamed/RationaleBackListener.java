package unnamed;

import android.view.View;

import com.obvato.android.activity.StepPermissionRationaleActivity;

/**
 * The rationale screen's back button: closes the screen, and does nothing else.
 */
public final class RationaleBackListener implements View.OnClickListener {
    public final StepPermissionRationaleActivity activity;

    public RationaleBackListener(StepPermissionRationaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
