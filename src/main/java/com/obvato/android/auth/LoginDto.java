/*
 * Immutable login response holding a required status string plus optional tokens, registration
 * ticket and expiry string, each bound to its JSON key.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class LoginDto {
    @JsonField("status")
    private final String status;
    @JsonField("tokens")
    private final TokensDto tokens;
    @JsonField("registrationTicket")
    private final String registrationTicket;
    @JsonField("expiresAt")
    private final String expiresAt;

    /**
     * Only status is marked non-null; tokens, registrationTicket and expiresAt may each be null,
     * so callers must check before using them.
     */
    public LoginDto(@NonNull String status, TokensDto tokensDto, String registrationTicket, String expiresAt) {
        this.status = status;
        this.tokens = tokensDto;
        this.registrationTicket = registrationTicket;
        this.expiresAt = expiresAt;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getRegistrationTicket() {
        return registrationTicket;
    }

    @NonNull public String getStatus() {
        return status;
    }

    public TokensDto getTokens() {
        return tokens;
    }
}
