package community;

import android.view.View;

import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;

/** The toolbar's back arrow on a user's community page (the decompiler's lambda 0). */
public final class NavigationClickListener implements View.OnClickListener {

    private final CommunityUserProfileActivity activity;

    public NavigationClickListener(CommunityUserProfileActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
