package gesturelisteners;

import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;
import com.obvato.timelandapp.widget.GesturePasswordView;

import java.util.List;

/** The verify screen's pattern: checked against the stored pattern. */
public final class VerifyPatternListener implements GesturePasswordView.OnPatternListener {

    private final GesturePasswordVerifyActivity activity;

    public VerifyPatternListener(GesturePasswordVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternComplete(List<Integer> dotIndices, String patternText) {
        activity.enteredPattern = patternText;
        if (activity.gesturePasswordRepository.verifyLocal(patternText)) {
            activity.onVerifySuccess();
        } else {
            activity.showWrongAttempt();
        }
    }
}
