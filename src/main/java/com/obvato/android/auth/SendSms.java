/*
 * Immutable request body asking for an SMS to be sent: a phone number, a purpose string and a
 * captcha verification parameter, each mapped to its JSON key.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class SendSms {
    @JsonField("phone")
    private final String phone;
    @JsonField("purpose")
    private final String purpose;
    @JsonField("captchaVerifyParam")
    private final String captchaVerifyParam;

    /**
     * The purpose string is stored as given; this class defines no allowed values for it.
     */
    public SendSms(@NonNull String phone, @NonNull String purpose,
            @NonNull String captchaVerifyParam) {
        this.phone = phone;
        this.purpose = purpose;
        this.captchaVerifyParam = captchaVerifyParam;
    }

    @NonNull public String getCaptchaVerifyParam() {
        return captchaVerifyParam;
    }

    @NonNull public String getPhone() {
        return phone;
    }

    @NonNull public String getPurpose() {
        return purpose;
    }
}
