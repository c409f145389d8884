package com.google.android.material.datepicker;

import android.view.View;
import android.widget.EditText;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

/**
 * The comment box of a post (the decompiler's lambda 3): left empty, it stops answering a comment
 * and answers the post again.
 */
public final class e_2 implements View.OnFocusChangeListener {

    private final PostDetailActivity activity;

    public e_2(int index, PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && ((EditText) v).getText().toString().trim().isEmpty()) {
            activity.replyToId = null;
            ((EditText) v).setHint(R.string.post_detail_comment_hint);
        }
    }
}
