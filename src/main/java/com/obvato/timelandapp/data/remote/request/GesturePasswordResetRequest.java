package com.obvato.timelandapp.data.remote.request;

/** Body of resetting the gesture password with the SMS code sent to the user's phone. */
public class GesturePasswordResetRequest {
    private String code;
    private String newPatternHash;

    public GesturePasswordResetRequest(String code, String newPatternHash) {
        this.code = code;
        this.newPatternHash = newPatternHash;
    }

    public String getCode() {
        return code;
    }

    public String getNewPatternHash() {
        return newPatternHash;
    }
}
