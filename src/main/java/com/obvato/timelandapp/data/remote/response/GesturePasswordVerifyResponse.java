/*
 * Carries the result of one gesture password check: whether it passed, whether input is locked,
 * the attempt counts and the lock end time as text.
 */
package com.obvato.timelandapp.data.remote.response;

public class GesturePasswordVerifyResponse {
    private boolean verified;
    private boolean locked;
    /**
     * Both counts are primitive ints that default to 0. Attempts left would be maxAttempts minus
     * failedAttempts, for example 5 − 2 = 3, and this class does not compute or clamp that value.
     */
    private int maxAttempts;
    private int failedAttempts;
    private String lockUntil;

    public boolean isVerified() { return verified; }
    public void setVerified(boolean verified) { this.verified = verified; }

    public boolean isLocked() { return locked; }
    public void setLocked(boolean locked) { this.locked = locked; }

    public int getMaxAttempts() { return maxAttempts; }
    public void setMaxAttempts(int maxAttempts) { this.maxAttempts = maxAttempts; }

    public int getFailedAttempts() { return failedAttempts; }
    public void setFailedAttempts(int failedAttempts) { this.failedAttempts = failedAttempts; }

    public String getLockUntil() { return lockUntil; }
    public void setLockUntil(String lockUntil) { this.lockUntil = lockUntil; }
}
