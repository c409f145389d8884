/*
 * Drives the two-step gesture setup through the activity's fields, with pendingPattern holding the
 * first accepted drawing between calls. Each completed drawing first lights the indicator dots it
 * passed through, and only then is it judged. A drawing that is too short is refused. The first
 * valid drawing is stored and the screen asks for it again; the second must equal it as text. A
 * match disables drawing and saves the hashed pattern through the repository. Success sets
 * RESULT_OK and finishes; failure re-enables drawing.
 */
package gesturelisteners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.ui.gesture.GesturePasswordSetupActivity;
import com.obvato.timelandapp.util.UiHelper;
import com.obvato.timelandapp.widget.GesturePasswordView;

import java.util.List;

/**
 * The setup screen's pattern: the first drawing (at least four dots) is kept, the second must
 * match it; a match is saved through the repository and the screen returns RESULT_OK.
 */
public final class SetupPatternListener implements GesturePasswordView.OnPatternListener {

    /** Fewer dots than this are refused. */
    public static final int MIN_DOTS = 4;

    private final GesturePasswordSetupActivity activity;

    public SetupPatternListener(GesturePasswordSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
        // The indicator dots lit by the previous drawing are cleared as soon as a new one begins.
        activity.patternInProgress = true;
        activity.resetDots();
    }

    @Override
    public void onPatternComplete(List<Integer> dotIndices, String patternText) {
        activity.patternInProgress = false;
        // Without a theme palette a fixed colour is used for the lit dots.
        int primary = activity.themePalette != null ? activity.themePalette.getPrimaryColor() : 0xFF4CAF50;
        // Every reported index must lie within dotViews, since it is used directly as an array
        // index.
        for (int index : dotIndices) {
            GradientDrawable dot = UiHelper.newShape(GradientDrawable.OVAL);
            dot.setColor(primary);
            activity.dotViews[index].setBackground(dot);
        }
        // Dots are lit before this check, so a refused drawing still shows its path. For example,
        // a 3-dot drawing is refused and pendingPattern is left as it was, so a short confirmation
        // attempt keeps the first drawing.
        if (dotIndices.size() < MIN_DOTS) {
            activity.subtitleText.setText(R.string.gesture_setup_too_short);
            activity.patternView.showError();
            return;
        }
        // The first valid drawing is remembered, and the reset button appears so the user can drop
        // it and start over.
        if (activity.pendingPattern == null) {
            activity.pendingPattern = patternText;
            activity.titleText.setText(R.string.gesture_setup_confirm);
            activity.subtitleText.setText(R.string.gesture_setup_confirm_hint);
            activity.resetButton.setVisibility(View.VISIBLE);
            activity.patternView.showSuccess();
            return;
        }
        // Exact string comparison of the pattern text. A mismatch keeps pendingPattern, so the
        // user can simply try the confirmation again.
        if (!activity.pendingPattern.equals(patternText)) {
            activity.subtitleText.setText(R.string.gesture_setup_mismatch);
            activity.patternView.showError();
            return;
        }
        activity.patternView.showSuccess();
        // Drawing is blocked while the save runs; only onError turns it back on.
        activity.patternView.setEnabled(false);
        GesturePasswordRepository repository = activity.gesturePasswordRepository;
        // The repository receives the hash of the pattern text, not the text itself.
        repository.setPassword(GesturePasswordRepository.hashPattern(patternText),
                new GesturePasswordRepository.ActionCallback() {
                    @Override
                    public void onSuccess() {
                        activity.showSuccessToast(activity.getString(R.string.gesture_setup_success));
                        activity.setResult(GesturePasswordSetupActivity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        activity.patternView.setEnabled(true);
                        activity.showErrorToast(msg);
                    }
                });
    }
}
