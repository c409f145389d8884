package com.obvato.timelandapp.ui.login;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.repository.AuthRepository;

/**
 * The answer to a password reset: on success the screen closes, back to login; otherwise the error
 * is shown and the button released.
 */
public final class ResetPasswordCallback implements AuthRepository.AuthCallback<Void> {

    private final ForgotPasswordActivity activity;

    public ResetPasswordCallback(ForgotPasswordActivity activity, String phone, String code, String password) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        activity.isSubmitting = false;
        activity.showSuccessToast(activity.getString(R.string.forgot_reset_success));
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.isSubmitting = false;
        ForgotPasswordActivity.resetConfirmButton(activity);
        activity.showErrorToast(message);
    }
}
