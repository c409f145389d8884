/*
 * Holds the login result: user id, username, nickname, access and refresh tokens, an access-token
 * expiry number and a roles string, read through getters only.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * Login response payload.
 */
public class AuthResponse {
    private long userId;
    private String username;
    private String nickname;
    private String accessToken;
    private String refreshToken;
    /**
     * Kept as a raw long with no unit conversion, reading 0 when absent; roles is a single string
     * that nothing here splits.
     */
    private long accessTokenExpireAt;
    private String roles;

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getAccessTokenExpireAt() {
        return accessTokenExpireAt;
    }

    public String getRoles() {
        return roles;
    }
}
