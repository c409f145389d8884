/*
 * When the submit button is tapped, the button is disabled and a loading message is shown. Each
 * chosen media file is then read fully into memory and uploaded to the "community" category, one
 * upload at a time. Each upload's success callback starts the next step. For image posts, the
 * adapter's list is walked by index and the returned addresses are collected in order, then
 * submitImagePost is called. For video posts, the video is uploaded first, then a JPEG of the
 * cover frame if one exists, and both addresses are stored on the activity before submitVideoPost
 * is called. Any read or upload failure goes through fail, which undoes the loading state.
 */
package com.obvato.timelandapp.ui.community;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.repository.FileRepository;
import com.obvato.timelandapp.util.UiHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishing a new post (the decompiler's lambda 2 of the page): the picked images, or the video
 * and its cover frame, are uploaded one after another, then the post is sent with their
 * addresses. Any failed upload stops it and gives the button back.
 */
public final class CreatePostClickListener implements View.OnClickListener {

    /** The upload category of community media. */
    public static final String UPLOAD_CATEGORY = "community";

    private final CreatePostActivity activity;

    public CreatePostClickListener(CreatePostActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = UiHelper.trimmedText(activity.binding.etContent);
        // The button stays disabled until the page closes or fail enables it again, so a second
        // tap cannot start a parallel chain of uploads.
        activity.binding.btnSubmit.setEnabled(false);
        activity.showLoading(activity.getString(R.string.create_post_publishing));
        // Any post type other than "VIDEO", null included, takes the image path. With no adapter
        // or an empty list, that path submits at once with no addresses.
        if ("VIDEO".equals(activity.postType)) {
            uploadVideo(content);
        } else {
            List<Uri> images = activity.mediaAdapter != null ? activity.mediaAdapter.images : new ArrayList<>();
            uploadImages(content, images, 0, new ArrayList<>());
        }
    }

    /**
     * next is the index of the image to upload, and urls holds the addresses of images 0 to next-1
     * in that order. With three images, the steps run with next 0, 1 and 2, each from the previous
     * success. The step with next 3 then submits the three addresses. A failure stops the chain,
     * and later images are never sent.
     */
    private void uploadImages(String content, List<Uri> images, int next, ArrayList<String> urls) {
        if (next >= images.size()) {
            activity.submitImagePost(content, urls);
            return;
        }
        Uri uri = images.get(next);
        // Reading happens on the main thread: the first step runs from onClick, and later steps
        // run from callbacks posted with runOnUiThread.
        byte[] bytes = read(uri);
        if (bytes == null) {
            fail(activity.getString(R.string.create_post_read_failed));
            return;
        }
        FileRepository.getInstance().uploadFile(UPLOAD_CATEGORY, bytes, activity.getFileExtension(uri),
                new Upload(url -> {
                    urls.add(url);
                    uploadImages(content, images, next + 1, urls);
                }));
    }

    private void uploadVideo(String content) {
        byte[] bytes = read(activity.videoUri);
        if (bytes == null) {
            fail(activity.getString(R.string.create_post_read_failed));
            return;
        }
        FileRepository.getInstance().uploadFile(UPLOAD_CATEGORY, bytes, activity.getFileExtension(activity.videoUri),
                new Upload(url -> {
                    // The video address is stored before the cover upload, so submitVideoPost
                    // finds it whether or not a cover follows.
                    activity.videoUrl = url;
                    Bitmap cover = activity.coverBitmap;
                    // With no cover frame, the post goes out without uploading a cover. The video
                    // picker resets videoCoverUrl to null on each new pick.
                    if (cover == null) {
                        activity.submitVideoPost(content);
                        return;
                    }
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    // The cover is compressed in memory at JPEG quality 85 and uploaded with the
                    // matching "jpg" extension.
                    cover.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
                    FileRepository.getInstance().uploadFile(UPLOAD_CATEGORY, jpeg.toByteArray(), "jpg",
                            new Upload(coverUrl -> {
                                activity.videoCoverUrl = coverUrl;
                                activity.submitVideoPost(content);
                            }));
                }));
    }

    /**
     * Returns the whole content as bytes. It returns null when the resolver gives no stream, or
     * when reading throws IOException or SecurityException. The loop ends as soon as read returns
     * 0 or -1.
     */
    private byte[] read(Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Undoes what onClick set up, so the user can try again. Addresses of images that were already
     * uploaded are kept in nothing but the abandoned list.
     */
    private void fail(String message) {
        activity.hideLoading();
        activity.binding.btnSubmit.setEnabled(true);
        activity.showErrorToast(message);
    }

    /** An upload whose answer comes back on the main thread. */
    private final class Upload implements FileRepository.UploadCallback {
        /**
         * The step to run with the returned address.
         */
        private final java.util.function.Consumer<String> next;

        Upload(java.util.function.Consumer<String> next) {
            this.next = next;
        }

        @Override
        public void onSuccess(String fileUrl) {
            // Each answer is posted to the main thread, because the next step touches views and
            // activity fields.
            activity.runOnUiThread(() -> next.accept(fileUrl));
        }

        @Override
        public void onFailure(String message) {
            activity.runOnUiThread(() -> fail(message));
        }

        @Override
        public void onError(int code, String message) {
            // Both failure callbacks end in fail. The code is dropped and the message is shown as
            // received.
            activity.runOnUiThread(() -> fail(message));
        }
    }
}
