/*
 * Shows a dialog on the course page. The positive button opens CreatePostActivity with "post_type"
 * set to "TEXT_IMAGE", and cancel only dismisses the dialog. Nothing about the course is passed to
 * the new page.
 */
package com.obvato.timelandapp.ui.community;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;

/** The course page's "practice / share": offers to post one's practice of the course in the community. */
public final class PracticeDialog {

    /**
     * Used only through the static show method.
     */
    private PracticeDialog() {
    }

    public static void show(CourseDetailActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.course_practice_share)
                .setMessage(R.string.course_practice_message)
                .setPositiveButton(R.string.course_practice_post, (dialog, which) -> {
                    Intent intent = new Intent(activity, CreatePostActivity.class);
                    intent.putExtra("post_type", "TEXT_IMAGE");
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
