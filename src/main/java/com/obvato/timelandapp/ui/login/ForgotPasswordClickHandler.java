/*
 * Routes the reset-password screen's clicks by action number to one of four branches, reading the
 * trimmed phone once up front. The get-code branch passes it to requestCaptcha. The reset branch
 * checks the fields in order and, when all of them are filled, sets isSubmitting and calls
 * resetPassword.
 */
package com.obvato.timelandapp.ui.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.obvato.timelandapp.R;

import databinding.ActivityForgotPasswordBinding;

/**
 * The reset-password screen's buttons, by number: 0 back, 1 get SMS code, 2 show or hide the new
 * password, 3 reset (needs the phone, the SMS code and the new password).
 */
public final class ForgotPasswordClickHandler implements View.OnClickListener {

    private final ForgotPasswordActivity activity;
    private final int action;

    public ForgotPasswordClickHandler(ForgotPasswordActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ActivityForgotPasswordBinding binding = activity.binding;
        // Trimming makes a phone of only spaces count as empty in both the get-code and reset
        // branches.
        String phone = binding.etPhone.getText().toString().trim();
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (phone.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_phone_empty));
                    return;
                }
                activity.requestCaptcha(phone);
                break;
            case 2: {
                // The toggle button's selected flag holds the visibility state; each click flips
                // it and the masking with it.
                boolean show = !binding.btnTogglePassword.isSelected();
                binding.btnTogglePassword.setSelected(show);
                binding.etNewPassword.setTransformationMethod(show
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                binding.etNewPassword.setSelection(binding.etNewPassword.length());
                break;
            }
            // Every action number from 3 upward submits the reset.
            default: {
                // Ignores taps while a reset is pending; the flag is set only once all three
                // fields pass.
                if (activity.isSubmitting) {
                    return;
                }
                String code = binding.etCode.getText().toString().trim();
                String password = binding.etNewPassword.getText().toString().trim();
                // Only the first empty field is reported, checked in the order phone, code,
                // password.
                if (phone.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_phone_empty));
                } else if (code.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_code_empty));
                } else if (password.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_password_empty));
                } else {
                    activity.isSubmitting = true;
                    activity.resetPassword(phone, code, password);
                }
                break;
            }
        }
    }
}
