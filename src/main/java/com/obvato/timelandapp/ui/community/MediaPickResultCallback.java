/*
 * Handles picker results for a new post and ignores anything other than RESULT_OK with data. Index
 * 0 gathers URIs, from ClipData for a multiple selection or otherwise the single data URI, and
 * hands them to the grid adapter, which drops any beyond its cap. Any other index treats the
 * result as one video. It clears both uploaded addresses, reads the frame at time zero as the
 * cover, shows the preview and updates the submit button.
 */
package com.obvato.timelandapp.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * What the pickers of a new post return, by the decompiler's index of the lambda. 0: the chosen
 * images join the grid. 1: the chosen video replaces the picker with its preview (its first frame
 * when it can be read), which allows a video post.
 */
public final class MediaPickResultCallback implements ActivityResultCallback<ActivityResult> {

    private final CreatePostActivity activity;
    private final int index;

    public MediaPickResultCallback(CreatePostActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        if (index == 0) {
            List<Uri> uris = new ArrayList<>();
            // When ClipData is present, only its items are used and the single data URI is not
            // looked at.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Assumes the grid adapter already exists by the time the image picker returns.
            activity.mediaAdapter.addImages(uris);
            return;
        }
        if (data.getData() == null) {
            return;
        }
        activity.videoUri = data.getData();
        // Clearing both addresses ensures the new video and its cover are uploaded afresh rather
        // than reusing an earlier upload.
        activity.videoUrl = null;
        activity.videoCoverUrl = null;
        activity.coverBitmap = firstFrame(activity.videoUri);
        // When no frame can be read, the preview image is left as it was and the post is later
        // sent without a cover.
        if (activity.coverBitmap != null) {
            activity.binding.ivVideoCover.setImageBitmap(activity.coverBitmap);
        }
        activity.binding.layoutVideoAdd.setVisibility(View.GONE);
        activity.binding.layoutVideoPreview.setVisibility(View.VISIBLE);
        activity.updateSubmitButton();
    }

    /**
     * Returns the frame at 0 microseconds, or null if the retriever throws a RuntimeException. The
     * retriever is released in every case, and any exception from release is ignored.
     */
    private android.graphics.Bitmap firstFrame(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(activity, uri);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
