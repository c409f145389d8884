/*
 * Request body for resetting a password by SMS code; both password copies are sent as given, with
 * no match check here.
 */
package com.obvato.timelandapp.data.remote.request;

public class ForgetPasswordRequest {
    private final String phone;
    private final String smsCode;
    private final String newPassword;
    private final String confirmPassword;

    public ForgetPasswordRequest(String phone, String smsCode, String newPassword, String confirmPassword) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
