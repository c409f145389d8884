package com.obvato.timelandapp.ui.register;

import android.content.Intent;

import com.obvato.timelandapp.data.remote.response.AuthResponse;
import com.obvato.timelandapp.data.repository.AuthRepository;

/**
 * The answer to a registration. The repository has saved the new account's tokens, so the user is
 * signed in: the success screen opens in a new task. Otherwise the error is shown and the button
 * released.
 */
public final class UpsertListCallback implements AuthRepository.AuthCallback<AuthResponse> {

    private final RegisterActivity activity;

    public UpsertListCallback(RegisterActivity activity, String phone, String password, String inviter,
                              String node, String code) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthResponse data) {
        activity.isRegistering = false;
        Intent intent = new Intent(activity, RegisterSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.isRegistering = false;
        RegisterActivity.resetRegisterButton(activity);
        activity.showErrorToast(message);
    }
}
