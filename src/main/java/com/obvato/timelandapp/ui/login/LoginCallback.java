package com.obvato.timelandapp.ui.login;

import com.obvato.timelandapp.data.remote.response.AuthResponse;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.data.repository.UserRepository;

/**
 * The answer to a login (by password or SMS code). The repository has saved the tokens; the
 * profile is fetched next. A phone number the server does not know offers registration; other
 * errors are shown and the button is released.
 */
public final class LoginCallback implements AuthRepository.AuthCallback<AuthResponse> {

    /** The server's code for a phone number with no account. */
    public static final int USER_NOT_REGISTERED = 40401;

    private final LoginActivity activity;
    private final String phone;

    public LoginCallback(LoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(AuthResponse data) {
        UserRepository.getInstance().getCurrentUserProfile(new AnswersTypeToken(activity));
    }

    @Override
    public void onError(int code, String message) {
        release();
        if (code == USER_NOT_REGISTERED) {
            activity.showUnregisteredDialog(phone);
        } else {
            activity.showErrorToast(message);
        }
    }

    @Override
    public void onFailure(String message) {
        release();
        activity.showErrorToast(message);
    }

    private void release() {
        activity.isLoggingIn = false;
        activity.setLoginLoading(false);
    }
}
