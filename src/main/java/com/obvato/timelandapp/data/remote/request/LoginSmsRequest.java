/*
 * Immutable body for an SMS-code login. It holds the phone, code, referral code and node code,
 * each stored as passed, with no checks or getters.
 */
package com.obvato.timelandapp.data.remote.request;

public class LoginSmsRequest {
    private final String phone;
    private final String smsCode;
    private final String referralCode;
    private final String nodeCode;
    
    public LoginSmsRequest(String phone, String smsCode, String referralCode, String nodeCode) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.referralCode = referralCode;
        this.nodeCode = nodeCode;
    }
}
