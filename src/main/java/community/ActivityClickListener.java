package community;

import android.view.View;

import com.obvato.timelandapp.ui.community.CommunitySearchActivity;

/** Clicks of the community search, by the decompiler's index of the lambda: 0 back, 1 search. */
public final class ActivityClickListener implements View.OnClickListener {

    private final CommunitySearchActivity activity;
    private final int index;

    public ActivityClickListener(CommunitySearchActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
        } else {
            activity.submitSearch();
        }
    }
}
