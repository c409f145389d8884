package com.obvato.timelandapp.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.remote.response.CaptchaResponse;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.widget.CaptchaDialog;

/**
 * How the login, register and reset screens get an SMS code, once their captcha request has
 * answered: the picture code is asked for, the SMS is sent with it, and the "get code" button
 * counts down 60 seconds before it can be used again. Each screen keeps the timer it is given.
 */
public abstract class SmsCodeFlow implements AuthRepository.AuthCallback<CaptchaResponse> {

    public static final long COUNTDOWN_MS = 60_000L;

    public final BaseActivity activity;
    public final String phone;
    public final String scene;

    protected SmsCodeFlow(BaseActivity activity, String phone, String scene) {
        this.activity = activity;
        this.phone = phone;
        this.scene = scene;
    }

    /** The screen's "get code" button. */
    public abstract TextView getCodeButton();

    /** The SMS went out: the screen keeps the running countdown. */
    public abstract void onCodeSent(CountDownTimer timer);

    @Override
    public void onSuccess(CaptchaResponse captcha) {
        activity.hideLoading();
        CaptchaDialog.show(activity, captcha, this::sendSms);
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
        activity.showErrorToast(message);
    }

    @Override
    public void onFailure(String message) {
        activity.hideLoading();
        activity.showErrorToast(message);
    }

    public void sendSms(String captchaKey, String captchaCode) {
        activity.showLoading(activity.getString(R.string.loading));
        AuthRepository.getInstance().sendSms(phone, captchaKey, captchaCode, scene,
                new AuthRepository.AuthCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        activity.hideLoading();
                        activity.showSuccessToast(activity.getString(R.string.sms_code_sent));
                        onCodeSent(startCountdown());
                    }

                    @Override
                    public void onError(int code, String message) {
                        SmsCodeFlow.this.onError(code, message);
                    }

                    @Override
                    public void onFailure(String message) {
                        SmsCodeFlow.this.onFailure(message);
                    }
                });
    }

    public CountDownTimer startCountdown() {
        TextView button = getCodeButton();
        button.setEnabled(false);
        return new CountDownTimer(COUNTDOWN_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(activity.getString(R.string.sms_code_countdown,
                        (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.sms_get_code);
            }
        }.start();
    }
}
