/*
 * Immutable request body for resetting a password: phone, SMS code and new password, all non-null
 * strings bound to JSON keys of the same names.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class ResetPassword {
    @JsonField("phone")
    private final String phone;
    @JsonField("smsCode")
    private final String smsCode;
    @JsonField("newPassword")
    private final String newPassword;

    /**
     * Values are stored as passed; nothing here checks the code or the password format.
     */
    public ResetPassword(@NonNull String phone, @NonNull String smsCode,
            @NonNull String newPassword) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.newPassword = newPassword;
    }

    @NonNull public String getNewPassword() {
        return newPassword;
    }

    @NonNull public String getPhone() {
        return phone;
    }

    @NonNull public String getSmsCode() {
        return smsCode;
    }
}
