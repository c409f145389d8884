package com.obvato.timelandapp.ui.community;

/** The server's answer to a new video post: the same as to an image post ({@link ImagePostCallback}). */
public final class VideoPostCallback extends ImagePostCallback {

    public VideoPostCallback(CreatePostActivity activity) {
        super(activity);
    }
}
