/*
 * Immutable account and password pair for a password login, set once in the constructor, with no
 * getters.
 */
package com.obvato.timelandapp.data.remote.request;

public class LoginPasswordRequest {
    private final String account;
    private final String password;

    public LoginPasswordRequest(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
