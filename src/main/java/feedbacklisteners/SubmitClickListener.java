/*
 * Handles two buttons of the feedback form, chosen by the index given at construction. Index 2
 * opens the list of earlier feedback, and any other index submits the form. Submitting reads both
 * text fields trimmed and builds the request from the activity's feedbackType. It then disables
 * the button and shows a loading dialog while the repository call runs. Success closes the form;
 * failure re-enables the button and shows the returned message.
 */
package feedbacklisteners;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.request.SubmitFeedbackRequest;
import com.obvato.timelandapp.data.remote.response.FeedbackResponse;
import com.obvato.timelandapp.data.repository.FeedbackRepository;
import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;
import com.obvato.timelandapp.ui.feedback.SubmitFeedbackActivity;
import com.obvato.timelandapp.util.UiHelper;

/**
 * Clicks of the feedback form, by the decompiler's index of the lambda. 1: the feedback (type,
 * text, contact, device) is sent; without text nothing is sent. 2: the user's earlier feedback.
 */
public final class SubmitClickListener implements View.OnClickListener {

    private final SubmitFeedbackActivity activity;
    private final int index;

    public SubmitClickListener(SubmitFeedbackActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 2) {
            activity.startActivity(new Intent(activity, MyFeedbackActivity.class));
            return;
        }
        String content = UiHelper.trimmedText(activity.binding.etContent);
        // Checked after trimming, so text made only of spaces is refused too, and nothing is
        // disabled or sent.
        if (TextUtils.isEmpty(content)) {
            activity.showWarningToast(activity.getString(R.string.feedback_content_required));
            return;
        }
        SubmitFeedbackRequest request = new SubmitFeedbackRequest(activity.feedbackType, content);
        String contact = UiHelper.trimmedText(activity.binding.etContact);
        // The contact field is optional; when blank it is left unset on the request rather than
        // sent as an empty string.
        if (!contact.isEmpty()) {
            request.setContact(contact);
        }
        // Manufacturer, model and OS release joined with spaces, with the word Android before the
        // release.
        request.setDeviceInfo(Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
        // Disabled before the call so a second tap cannot send the same feedback twice. Only the
        // error path turns it back on, because success finishes the activity.
        activity.binding.btnSubmit.setEnabled(false);
        // The dialog is kept on the activity, and both callbacks close it through hideLoading().
        activity.loadingDialog = activity.showLoading(activity.getString(R.string.feedback_submitting));
        FeedbackRepository.getInstance().submitFeedback(request,
                new FeedbackRepository.FeedbackCallback<FeedbackResponse>() {
                    @Override
                    public void onSuccess(FeedbackResponse data) {
                        activity.hideLoading();
                        activity.showSuccessToast(activity.getString(R.string.feedback_submit_success));
                        activity.finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        activity.hideLoading();
                        // Re-enabled so the user can retry with the text still in the form.
                        activity.binding.btnSubmit.setEnabled(true);
                        activity.showErrorToast(message);
                    }
                });
    }
}
