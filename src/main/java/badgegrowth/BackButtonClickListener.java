package badgegrowth;

import android.view.View;

import com.obvato.timelandapp.ui.profile.BadgeGrowthActivity;

/** The back button of the badge page (the decompiler's lambda 0). */
public final class BackButtonClickListener implements View.OnClickListener {

    private final BadgeGrowthActivity activity;

    public BackButtonClickListener(int index, BadgeGrowthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
