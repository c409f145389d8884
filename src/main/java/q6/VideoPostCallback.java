package q6;

import com.obvato.timelandapp.ui.community.CreatePostActivity;

/** The server's answer to a new video post: the same as to an image post ({@link ImagePostCallback}). */
public final class VideoPostCallback extends ImagePostCallback {

    public VideoPostCallback(CreatePostActivity activity) {
        super(activity);
    }
}
