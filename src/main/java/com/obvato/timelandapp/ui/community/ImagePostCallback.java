package com.obvato.timelandapp.ui.community;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CreatePostResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;

/**
 * The server's answer to a new image (or video) post: on success the page closes with RESULT_OK (points
 * earned are announced); otherwise the button comes back with the reason.
 */
public class ImagePostCallback implements CommunityRepository.CommunityCallback<CreatePostResponse> {

    private final CreatePostActivity activity;

    public ImagePostCallback(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CreatePostResponse data) {
        activity.hideLoading();
        String message = activity.getString(R.string.create_post_success);
        if (data != null && data.getPointsEarned() > 0) {
            message = activity.getString(R.string.create_post_success_points, data.getPointsEarned());
        }
        activity.showSuccessToast(message);
        activity.setResult(CreatePostActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
        activity.binding.btnSubmit.setEnabled(true);
        activity.showErrorToast(message);
    }
}
