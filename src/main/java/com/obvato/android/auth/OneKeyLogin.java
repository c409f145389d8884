/*
 * Immutable request body holding one access token, sent under the JSON key accessToken and read
 * back unchanged.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class OneKeyLogin {
    @JsonField("accessToken")
    private final String accessToken;

    public OneKeyLogin(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @NonNull public String getAccessToken() {
        return accessToken;
    }
}
