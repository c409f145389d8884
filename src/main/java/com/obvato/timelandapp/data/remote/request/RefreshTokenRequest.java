/*
 * Immutable body holding only the refresh token string, set in the constructor.
 */
package com.obvato.timelandapp.data.remote.request;

public class RefreshTokenRequest {
    private final String refreshToken;
    
    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
