/*
 * Carries only a hash of the pattern; no hashing is done in this class.
 */
package com.obvato.timelandapp.data.remote.request;

/** Body carrying the hash of a gesture pattern. */
public class GesturePasswordRequest {
    private String patternHash;

    public GesturePasswordRequest() {
    }

    public GesturePasswordRequest(String patternHash) {
        this.patternHash = patternHash;
    }

    public String getPatternHash() {
        return patternHash;
    }

    public void setPatternHash(String patternHash) {
        this.patternHash = patternHash;
    }
}
