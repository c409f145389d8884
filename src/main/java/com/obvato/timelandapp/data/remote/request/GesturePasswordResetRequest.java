package com.obvato.timelandapp.data.remote.request;

/** Body of resetting the gesture password with an SMS code. */
public class GesturePasswordResetRequest {
    private String phone;
    private String code;

    public GesturePasswordResetRequest() {
    }

    public GesturePasswordResetRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
