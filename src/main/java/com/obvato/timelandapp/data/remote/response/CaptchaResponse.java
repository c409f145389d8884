/*
 * Keeps the captcha key and image string as received, with no decoding or checks.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * Captcha response payload.
 */
public class CaptchaResponse {
    private String captchaKey;
    private String captchaImage;

    public String getCaptchaKey() {
        return captchaKey;
    }

    public String getCaptchaImage() {
        return captchaImage;
    }
}
