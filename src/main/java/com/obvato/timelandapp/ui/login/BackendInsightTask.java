/*
 * Fits SmsCodeFlow to the login screen: it passes "login" to the flow, uses the screen's get-code
 * text view as the button, and keeps the countdown timer on LoginActivity once a code is sent.
 */
package com.obvato.timelandapp.ui.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.obvato.timelandapp.util.SmsCodeFlow;

/** The login screen's SMS code request (see {@link SmsCodeFlow}). */
public final class BackendInsightTask extends SmsCodeFlow {

    private final LoginActivity login;

    public BackendInsightTask(LoginActivity activity, String phone) {
        super(activity, phone, "login");
        this.login = activity;
    }

    @Override
    public TextView getCodeButton() {
        return login.binding.tvGetCode;
    }

    @Override
    public void onCodeSent(CountDownTimer timer) {
        login.countDownTimer = timer;
    }
}
