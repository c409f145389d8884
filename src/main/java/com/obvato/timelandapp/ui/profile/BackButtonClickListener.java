package com.obvato.timelandapp.ui.profile;

import android.view.View;

/** The back button of the user's posts (the decompiler's lambda 1). */
public final class BackButtonClickListener implements View.OnClickListener {

    private final MyPostsActivity activity;

    public BackButtonClickListener(int index, MyPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
