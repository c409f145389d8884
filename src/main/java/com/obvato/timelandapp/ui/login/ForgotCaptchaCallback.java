/*
 * Fits SmsCodeFlow to the reset-password screen, passing "forget" and using its get-code text
 * view; once a code is sent it keeps the countdown timer on the activity and sets isCodeSent.
 */
package com.obvato.timelandapp.ui.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.obvato.timelandapp.util.SmsCodeFlow;

/** The reset-password screen's SMS code request (see {@link SmsCodeFlow}). */
public final class ForgotCaptchaCallback extends SmsCodeFlow {

    private final ForgotPasswordActivity forgot;

    public ForgotCaptchaCallback(ForgotPasswordActivity activity, String phone) {
        super(activity, phone, "forget");
        this.forgot = activity;
    }

    @Override
    public TextView getCodeButton() {
        return forgot.binding.tvGetCode;
    }

    @Override
    public void onCodeSent(CountDownTimer timer) {
        forgot.countDownTimer = timer;
        forgot.isCodeSent = true;
    }
}
