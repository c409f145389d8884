/*
 * Connects the register screen to the shared SMS code flow, passing the phone number with the
 * "register" purpose.
 */
package com.obvato.timelandapp.ui.register;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.obvato.timelandapp.util.SmsCodeFlow;

/** The register screen's SMS code request (see {@link SmsCodeFlow}). */
public final class FollowupCallback extends SmsCodeFlow {

    private final RegisterActivity register;

    public FollowupCallback(RegisterActivity activity, String phone) {
        super(activity, phone, "register");
        this.register = activity;
    }

    @Override
    public TextView getCodeButton() {
        return register.binding.tvGetCode;
    }

    @Override
    public void onCodeSent(CountDownTimer timer) {
        // When the flow reports the code as sent, its countdown timer is stored on the activity
        // and isCodeSent is set there.
        register.countDownTimer = timer;
        register.isCodeSent = true;
    }
}
