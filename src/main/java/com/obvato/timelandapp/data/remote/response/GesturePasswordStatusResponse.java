/*
 * Reports whether the user has a gesture password and when it was created and last updated, with
 * setters so it can also be built by hand.
 */
package com.obvato.timelandapp.data.remote.response;

public class GesturePasswordStatusResponse {
    /**
     * This field is primitive, so it reads false, never null, when no value was given.
     */
    private boolean hasGesturePassword;
    private String createdAt;
    private String updatedAt;

    public boolean isHasGesturePassword() { return hasGesturePassword; }
    public void setHasGesturePassword(boolean hasGesturePassword) { this.hasGesturePassword = hasGesturePassword; }

    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

    public String getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }
}
