/*
 * Holds the server's answer to a gesture-password change: the resulting on/off state and a
 * message.
 */
package com.obvato.timelandapp.data.remote.response;

/** Answer to setting or disabling the gesture password. */
public class GesturePasswordActionResponse {
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean enabled;
    private String message;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
