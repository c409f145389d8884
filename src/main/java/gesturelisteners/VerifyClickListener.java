package gesturelisteners;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * Clicks of the gesture verify screen, by the decompiler's index of the lambda. 0: back. 1:
 * forgotten pattern, the local pattern is dropped and the user signs in again with the account
 * (the login clears the failure count and the lock).
 */
public final class VerifyClickListener implements View.OnClickListener {

    private final GesturePasswordVerifyActivity activity;
    private final int index;

    public VerifyClickListener(GesturePasswordVerifyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.onBackPressed();
            return;
        }
        activity.gesturePasswordRepository.clearLocal();
        SharedPrefsManager.getInstance().clearUserData();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
