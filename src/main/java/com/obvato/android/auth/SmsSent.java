/*
 * Immutable response after an SMS is sent. It holds two timestamps kept as raw strings, one for
 * code expiry and one under nextSendAt; nothing here parses them.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class SmsSent {
    @JsonField("expiresAt")
    private final String expiresAt;
    @JsonField("nextSendAt")
    private final String nextSendAt;

    public SmsSent(@NonNull String expiresAt, @NonNull String nextSendAt) {
        this.expiresAt = expiresAt;
        this.nextSendAt = nextSendAt;
    }

    @NonNull public String getExpiresAt() {
        return expiresAt;
    }

    @NonNull public String getNextSendAt() {
        return nextSendAt;
    }
}
