/*
 * One listener class serves every register-screen control, and the action number given at
 * construction picks its behaviour. The phone field is read and trimmed on every click because
 * both registering and asking for a code need it. Registering sets the activity's isRegistering
 * flag before calling register, so further taps are ignored until the registration callback clears
 * the flag on success or failure.
 */
package com.obvato.timelandapp.ui.register;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.settings.LegalDocumentActivity;

import databinding.ActivityRegisterBinding;

/**
 * The register screen's buttons, by number: 0 back, 1 to login, 2 register (needs the phone, the
 * SMS code and a password; advisor and node are optional), 3 show or hide the password, 4 get SMS
 * code, 5 user agreement, 6 privacy policy.
 */
public final class RegisterClickListener implements View.OnClickListener {

    private final RegisterActivity activity;
    private final int action;

    public RegisterClickListener(RegisterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ActivityRegisterBinding binding = activity.binding;
        String phone = binding.etPhone.getText().toString().trim();
        switch (action) {
            case 0:
            case 1:
                // Registration is opened from the login screen, which is underneath.
                activity.finish();
                break;
            case 2: {
                // A second tap while a registration request is running does nothing.
                if (activity.isRegistering) {
                    return;
                }
                String code = binding.etCode.getText().toString().trim();
                String password = binding.etPassword.getText().toString().trim();
                // The checks run in the order phone, code, password, so only the first missing
                // field is reported. For example, an empty phone and an empty code show only the
                // phone message.
                if (phone.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_phone_empty));
                } else if (code.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_code_empty));
                } else if (password.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_password_empty));
                } else {
                    // The flag is set before the call, so a quick second tap already meets the
                    // guard above.
                    activity.isRegistering = true;
                    // Advisor and node go through emptyToNull, so a blank or spaces-only field is
                    // passed as null rather than as an empty string.
                    activity.register(phone, password, emptyToNull(binding.etAdvisor.getText().toString()),
                            emptyToNull(binding.etNode.getText().toString()), code);
                }
                break;
            }
            case 3: {
                // The button's selected state records whether the password is visible.
                // HideReturnsTransformationMethod shows plain text and
                // PasswordTransformationMethod masks it.
                boolean show = !binding.btnTogglePassword.isSelected();
                binding.btnTogglePassword.setSelected(show);
                binding.etPassword.setTransformationMethod(show
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // After the switch, the cursor is put back at the end of the text.
                binding.etPassword.setSelection(binding.etPassword.length());
                break;
            }
            case 4:
                // A code cannot be requested without a phone number, so the user is warned and
                // nothing is sent.
                if (phone.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_phone_empty));
                    return;
                }
                activity.requestCaptcha(phone);
                break;
            case 5:
                activity.startActivity(LegalDocumentActivity.createIntent(activity, 1));
                break;
            // Any number not handled above, 6 included, opens legal document 0, while 5 opens
            // document 1.
            default:
                activity.startActivity(LegalDocumentActivity.createIntent(activity, 0));
                break;
        }
    }

    /**
     * Trims the text and turns an empty result into null. For example, "  A12 " gives "A12" and "
     * " gives null.
     */
    private static String emptyToNull(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
