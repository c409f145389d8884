/*
 * Extends ControlState with one callback that receives a Throwable on captcha errors.
 */
package unnamed;

public interface ErrorListener extends ControlState {
    void onCaptchaError(final Throwable message);
}
