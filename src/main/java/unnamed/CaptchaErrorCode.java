package unnamed;

/**
 * Why the captcha step failed. CaptchaLoginFlow picks its message by ordinal: 1 expired, 2 the
 * system WebView too old, 4 no real captcha in this environment, 5 its configuration unusable, any
 * other a load failure; MOCK, INVALID_CONFIG and UNSUPPORTED cannot be retried.
 */
public enum CaptchaErrorCode {
    LOAD_FAILED,
    EXPIRED,
    UNSUPPORTED,
    LOADING_TIMEOUT,
    MOCK,
    INVALID_CONFIG
}
