/*
 * Immutable request body for finishing a registration. It carries a registration ticket and a
 * password, plus an optional referral code and referrer phone, each under the JSON key named by
 * its annotation.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonField;

public final class CompleteRegistration {
    @JsonField("registrationTicket")
    private final String registrationTicket;
    @JsonField("password")
    private final String password;
    @JsonField("referralCode")
    private final String referralCode;
    @JsonField("referrerPhone")
    private final String referrerPhone;

    public CompleteRegistration(@NonNull String registrationTicket,
            @NonNull String password, String referralCode, String referrerPhone) {
        this.registrationTicket = registrationTicket;
        this.password = password;
        this.referralCode = referralCode;
        this.referrerPhone = referrerPhone;
    }

    /**
     * Defaults-mask constructor: only bit 8 of mask matters here. When it is set, the
     * referrerPhone argument is dropped and null is stored instead. For example, mask 8 or 12
     * gives a null referrer phone, while mask 4 keeps the passed value.
     */
    public CompleteRegistration(@NonNull String registrationTicket,
            @NonNull String password, String referralCode, String referrerPhone, int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(registrationTicket, password, referralCode, (mask & 8) != 0 ? null : referrerPhone);
    }

    @NonNull public String getPassword() {
        return password;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferrerPhone() {
        return referrerPhone;
    }

    @NonNull public String getRegistrationTicket() {
        return registrationTicket;
    }
}
