/*
 * Immutable SMS send request holding a phone number, a type, and a captcha code with its key. It
 * has no getters, so its fields are reachable only by reflection.
 */
package com.obvato.timelandapp.data.remote.request;

public class SendSmsRequest {
    private final String phone;
    private final String type;
    private final String captchaCode;
    private final String captchaKey;
    
    public SendSmsRequest(String phone, String type, String captchaCode, String captchaKey) {
        this.phone = phone;
        this.type = type;
        this.captchaCode = captchaCode;
        this.captchaKey = captchaKey;
    }
}
