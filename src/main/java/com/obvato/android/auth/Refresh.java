/*
 * Immutable request body carrying a single refresh token under the JSON key refreshToken, stored
 * without checks.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class Refresh {
    @JsonField("refreshToken")
    private final String refreshToken;

    public Refresh(@NonNull String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @NonNull public String getRefreshToken() {
        return refreshToken;
    }
}
