package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.obvato.timelandapp.ui.feedback.SubmitFeedbackActivity;

/**
 * The feedback text's counter: typed characters over the field's limit of 500. The number is the
 * decompiler's index of the lambda.
 */
public final class FeedbackCounterWatcher implements TextWatcher {

    public static final int MAX_LENGTH = 500;

    private final SubmitFeedbackActivity activity;

    public FeedbackCounterWatcher(SubmitFeedbackActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.tvCharCount.setText(s.length() + "/" + MAX_LENGTH);
    }
}
