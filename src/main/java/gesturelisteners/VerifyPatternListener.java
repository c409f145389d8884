/*
 * Checks each completed drawing on the verify screen and reports the outcome through the
 * activity's onVerifySuccess or showWrongAttempt. When the repository holds a local pattern, the
 * check happens on the device. Otherwise the hash is checked by the server, and a verified answer
 * also stores that hash locally, so later checks stay on the device.
 */
package gesturelisteners;

import com.obvato.timelandapp.data.repository.GesturePasswordRepository;
import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;
import com.obvato.timelandapp.widget.GesturePasswordView;

import java.util.List;

/** The verify screen's pattern: checked against the stored pattern, or by the server where the phone holds none. */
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
        // The raw pattern is kept on the activity before any check, whatever the outcome.
        activity.enteredPattern = patternText;
        GesturePasswordRepository repository = activity.gesturePasswordRepository;
        if (!repository.hasLocalPassword()) {
            String hash = GesturePasswordRepository.hashPattern(patternText);
            repository.verifyRemote(hash, result -> {
                // A null result counts as a wrong attempt, the same as an unverified one.
                if (result != null && result.isVerified()) {
                    // Saved before reporting success, so the next verification takes the local
                    // branch.
                    repository.saveLocal(hash);
                    activity.onVerifySuccess();
                } else {
                    activity.showWrongAttempt();
                }
            });
        } else if (repository.verifyLocal(patternText)) {
            activity.onVerifySuccess();
        } else {
            activity.showWrongAttempt();
        }
    }
}
