/*
 * Immutable registration body: phone, SMS code, password, nickname, captcha code and key, referral
 * code and node code. All are Strings stored once, with no getters.
 */
package com.obvato.timelandapp.data.remote.request;

public class RegisterRequest {
    private final String phone;
    private final String smsCode;
    private final String password;
    private final String nickname;
    private final String captchaCode;
    private final String captchaKey;
    private final String referralCode;
    private final String nodeCode;
    
    /**
     * Eight String parameters in a row, so the caller must match this exact order; swapped values
     * compile without error.
     */
    public RegisterRequest(String phone, String smsCode,
                           String password, String nickname,
                           String captchaCode, String captchaKey,
                           String referralCode, String nodeCode) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.password = password;
        this.nickname = nickname;
        this.captchaCode = captchaCode;
        this.captchaKey = captchaKey;
        this.referralCode = referralCode;
        this.nodeCode = nodeCode;
    }
}
