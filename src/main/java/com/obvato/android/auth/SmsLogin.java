/*
 * Immutable request body for logging in with a phone number and the SMS code sent to it. Both are
 * non-null strings under JSON keys of the same names.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class SmsLogin {
    @JsonField("phone")
    private final String phone;
    @JsonField("smsCode")
    private final String smsCode;

    public SmsLogin(@NonNull String phone, @NonNull String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }

    @NonNull public String getPhone() {
        return phone;
    }

    @NonNull public String getSmsCode() {
        return smsCode;
    }
}
