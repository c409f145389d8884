package com.obvato.timelandapp.ui.community;

import android.view.View;
import android.widget.EditText;

import com.obvato.timelandapp.R;

/**
 * The comment box of a post (the decompiler's lambda 3): left empty, it stops answering a comment
 * and answers the post again.
 */
public final class CommentFocusListener implements View.OnFocusChangeListener {

    private final PostDetailActivity activity;

    public CommentFocusListener(int index, PostDetailActivity activity) {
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
