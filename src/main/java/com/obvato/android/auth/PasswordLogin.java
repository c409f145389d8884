/*
 * Immutable request body for logging in with a phone number and password, plus a captcha
 * verification parameter. All three are non-null strings bound to JSON keys of the same names.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class PasswordLogin {
    @JsonField("phone")
    private final String phone;
    @JsonField("password")
    private final String password;
    @JsonField("captchaVerifyParam")
    private final String captchaVerifyParam;

    /**
     * Values are stored as passed, with no format or length checks.
     */
    public PasswordLogin(@NonNull String phone, @NonNull String password,
            @NonNull String captchaVerifyParam) {
        this.phone = phone;
        this.password = password;
        this.captchaVerifyParam = captchaVerifyParam;
    }

    @NonNull public String getCaptchaVerifyParam() {
        return captchaVerifyParam;
    }

    @NonNull public String getPassword() {
        return password;
    }

    @NonNull public String getPhone() {
        return phone;
    }
}
