/*
 * Routes every click on the login screen through one listener class, with the action number given
 * at creation choosing the branch. Most branches open another screen or change state kept on
 * LoginActivity, such as isPasswordLogin for the tab, the password masking or the language. The
 * log-in branch checks the input, sets isLoggingIn and hands the phone and secret to the
 * activity's authRepository with a LoginCallback; the get-code branch passes the phone to
 * requestCaptcha.
 */
package com.obvato.timelandapp.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.register.RegisterActivity;
import com.obvato.timelandapp.ui.settings.LegalDocumentActivity;
import com.obvato.timelandapp.util.LocaleHelper;

import databinding.LoginBinding;

/**
 * The login screen's buttons, by number: 0 user agreement, 1 privacy policy, 2 back, 3 forgot
 * password, 4 get SMS code, 5 log in, 6 register, 7 SMS-code tab, 8 password tab, 9 show or hide
 * the password, 10 language.
 */
public final class FollowupCallback implements View.OnClickListener {

    private final LoginActivity activity;
    private final int action;

    public FollowupCallback(LoginActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        LoginBinding binding = activity.binding;
        switch (action) {
            case 0:
                // The document numbers are the reverse of the action numbers: the agreement is
                // document 1 and the privacy policy document 0.
                activity.startActivity(LegalDocumentActivity.createIntent(activity, 1));
                break;
            case 1:
                activity.startActivity(LegalDocumentActivity.createIntent(activity, 0));
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            case 4: {
                // Trimming makes a phone of only spaces count as empty, so it shows the error
                // toast instead of requesting a code.
                String phone = binding.etPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.login_phone_empty));
                    return;
                }
                activity.requestCaptcha(phone);
                break;
            }
            case 5:
                login(binding);
                break;
            case 6: {
                Intent intent = new Intent(activity, RegisterActivity.class);
                // The typed phone is passed on as is, possibly empty, so registration can start
                // from it.
                intent.putExtra("phone", binding.etPhone.getText().toString().trim());
                activity.startActivity(intent);
                break;
            }
            case 7:
            case 8:
                // One branch serves both tabs: action 8 selects password login and action 7
                // SMS-code login, and the sections' visibility follows that flag before the theme
                // is applied again.
                activity.isPasswordLogin = action == 8;
                binding.layoutPasswordSection.setVisibility(activity.isPasswordLogin ? View.VISIBLE : View.GONE);
                binding.layoutCodeSection.setVisibility(activity.isPasswordLogin ? View.GONE : View.VISIBLE);
                activity.applyTheme();
                break;
            case 9: {
                // The button's selected state is the only record of whether the password is
                // visible; each click flips it and the masking with it.
                boolean show = !binding.btnTogglePassword.isSelected();
                binding.btnTogglePassword.setSelected(show);
                binding.etPassword.setTransformationMethod(show
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Keeps the cursor at the end of the text after the masking changes.
                binding.etPassword.setSelection(binding.etPassword.length());
                break;
            }
            // Any action number outside 0 to 9 lands here, so 10 and above all open the language
            // picker.
            default:
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.login_language_title)
                        .setSingleChoiceItems(LocaleHelper.LANG_NAMES, LocaleHelper.getCurrentIndex(activity),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // which indexes LANG_CODES in step with LANG_NAMES, so the two
                                    // arrays must keep the same length and order.
                                    LocaleHelper.changeLanguage(activity, LocaleHelper.LANG_CODES[which]);
                                })
                        .show();
                break;
        }
    }

    /** Needs the phone, the agreement ticked, and the password or SMS code of the chosen tab. */
    private void login(LoginBinding binding) {
        // Ignores a second tap while a request is pending; isLoggingIn is set below only after
        // every check passes.
        if (activity.isLoggingIn) {
            return;
        }
        String phone = binding.etPhone.getText().toString().trim();
        // Reads only the field of the current tab, so anything left in the hidden field is
        // ignored.
        String secret = (activity.isPasswordLogin ? binding.etPassword : binding.etCode).getText().toString().trim();
        // The checkbox state is copied to the activity even when a check below then stops the
        // login.
        activity.isAgreementChecked = binding.cbAgreement.isChecked();
        if (phone.isEmpty()) {
            activity.showErrorToast(activity.getString(R.string.login_phone_empty));
            return;
        }
        if (secret.isEmpty()) {
            activity.showErrorToast(activity.getString(activity.isPasswordLogin
                    ? R.string.login_password_empty : R.string.login_code_empty));
            return;
        }
        if (!activity.isAgreementChecked) {
            activity.showWarningToast(activity.getString(R.string.login_agreement_required));
            return;
        }
        activity.isLoggingIn = true;
        activity.setLoginLoading(true);
        LoginCallback callback = new LoginCallback(activity, phone);
        if (activity.isPasswordLogin) {
            activity.authRepository.loginByPassword(phone, secret, callback);
        } else {
            activity.authRepository.loginBySms(phone, secret, null, null, callback);
        }
    }
}
