/*
 * Token bundle read from JSON that can turn itself into a session object. The constructor stores a
 * user id, access and refresh tokens, two expiry strings, roles and a registered flag. session()
 * checks these values and builds an ArchiveRef with both expiries parsed as Instants; if any check
 * or parse fails, it returns null.
 */
package com.obvato.android.auth;

import java.time.Instant;
import java.util.Objects;
import java.util.Set;

import androidx.annotation.NonNull;

import unnamed.ArchiveRef;
import unnamed.JsonField;
import unnamed.Strings;
import kotlin.ResultKt;

public final class TokensDto {
    @JsonField("userId")
    private final String userId;
    @JsonField("accessToken")
    private final String accessToken;
    @JsonField("refreshToken")
    private final String refreshToken;
    @JsonField("accessExpiresAt")
    private final String accessExpiresAt;
    @JsonField("refreshExpiresAt")
    private final String refreshExpiresAt;
    @JsonField("roles")
    private final Set<String> roles;
    @JsonField("registered")
    private final boolean registered;

    public TokensDto(@NonNull String userId, @NonNull String accessToken,
            @NonNull String refreshToken, @NonNull String accessExpiresAt,
            @NonNull String refreshExpiresAt, @NonNull Set<String> roles,
            boolean registered) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpiresAt = accessExpiresAt;
        this.refreshExpiresAt = refreshExpiresAt;
        this.roles = roles;
        this.registered = registered;
    }

    @NonNull public String getAccessExpiresAt() {
        return accessExpiresAt;
    }

    @NonNull public String getAccessToken() {
        return accessToken;
    }

    @NonNull public String getRefreshExpiresAt() {
        return refreshExpiresAt;
    }

    @NonNull public String getRefreshToken() {
        return refreshToken;
    }

    public boolean getRegistered() {
        return registered;
    }

    @NonNull public Set<String> getRoles() {
        return roles;
    }

    @NonNull public String getUserId() {
        return userId;
    }

    // Returns null when a token is blank or an expiry cannot be parsed.
    public ArchiveRef session() {
        Instant accessExp;
        Instant refreshExp;
        ArchiveRef session;
        try {
            // A blank userId also fails this check. Any blank value skips the build and reaches
            // the throw below, so one catch handles both kinds of failure.
            if (!(Strings.isBlank(userId) || Strings.isBlank(accessToken))) {
                if (!Strings.isBlank(refreshToken)) {
                    // Instant.parse needs an ISO-8601 instant ending in Z. Any other form throws
                    // DateTimeParseException, and a null string throws NullPointerException.
                    accessExp = Instant.parse(accessExpiresAt);
                    refreshExp = Instant.parse(refreshExpiresAt);
                    Objects.requireNonNull(accessExp);
                    Objects.requireNonNull(refreshExp);
                    session = new ArchiveRef(userId, accessToken, refreshToken,
                        accessExp, refreshExp, roles, registered);
                    return session;
                }
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } catch (RuntimeException e) {
            // Every RuntimeException from the checks, the parsing or the ArchiveRef constructor
            // ends here as null, so callers cannot tell which step failed.
            ResultKt.createFailure(e);
            return null;
        }
    }
}
