/*
 * Immutable user profile read from JSON: user id, masked phone, status, a set of role names and a
 * flag for whether a password is set.
 */
package com.obvato.android.auth;

import java.util.Set;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class Profile {
    @JsonField("userId")
    private final String userId;
    @JsonField("phoneMasked")
    private final String phoneMasked;
    @JsonField("status")
    private final String status;
    @JsonField("roles")
    private final Set<String> roles;
    @JsonField("hasPassword")
    private final boolean hasPassword;

    /**
     * phoneMasked is the only reference field allowed to be null. The roles set is stored by
     * reference, so later changes to the passed set show through getRoles.
     */
    public Profile(@NonNull String userId, String phoneMasked, @NonNull String status,
            @NonNull Set<String> roles, boolean hasPassword) {
        this.userId = userId;
        this.phoneMasked = phoneMasked;
        this.status = status;
        this.roles = roles;
        this.hasPassword = hasPassword;
    }

    public boolean getHasPassword() {
        return hasPassword;
    }

    public String getPhoneMasked() {
        return phoneMasked;
    }

    @NonNull public Set<String> getRoles() {
        return roles;
    }

    @NonNull public String getStatus() {
        return status;
    }

    @NonNull public String getUserId() {
        return userId;
    }
}
