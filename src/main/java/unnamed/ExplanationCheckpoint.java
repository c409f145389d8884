/*
 * Immutable record of an image id, a checkpoint id, an expiry text and an authorization status,
 * compared field by field. The short constructor fills in a computed expiry and the status
 * "AUTHORIZATION_UNKNOWN". copy derives a changed instance, and toString hides every field.
 */
package unnamed;

import java.time.Instant;

public final class ExplanationCheckpoint {
    public final String imageId;
    public final String checkpointId;
    public final String expiresAt;
    public final String authorizationStatus;

    // The checkpoint expires 30 minutes after it is created.
    public ExplanationCheckpoint(String imageId, String checkpointId) {
        // Instant.toString renders the expiry as ISO-8601 UTC text, so expiresAt is a string, not
        // an Instant.
        this(imageId, checkpointId, Instant.now().plusSeconds(1800L).toString(), "AUTHORIZATION_UNKNOWN");
    }

    /**
     * imageId is always carried over. Each set mask bit keeps the existing value in place of the
     * argument: 2 keeps checkpointId, 4 keeps expiresAt and 8 keeps authorizationStatus. For
     * example, mask 12 keeps expiry and status and takes the new checkpointId.
     */
    public static ExplanationCheckpoint copy(ExplanationCheckpoint checkpoint, String checkpointId, String expiresAt, String auth, int mask) {
        String imageId = checkpoint.imageId;

        if ((mask & 2) != 0) {
            checkpointId = checkpoint.checkpointId;
        }

        if ((mask & 4) != 0) {
            expiresAt = checkpoint.expiresAt;
        }

        if ((mask & 8) != 0) {
            auth = checkpoint.authorizationStatus;
        }

        return new ExplanationCheckpoint(imageId, checkpointId, expiresAt, auth);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExplanationCheckpoint)) {
            return false;
        } else {
            ExplanationCheckpoint checkpoint = (ExplanationCheckpoint)other;
            if (!Objects2.nullSafeEquals(this.imageId, checkpoint.imageId)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.checkpointId, checkpoint.checkpointId)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.expiresAt, checkpoint.expiresAt)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.authorizationStatus, checkpoint.authorizationStatus)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // imageId and authorizationStatus must be non-null here, because hashCode is called on
        // them directly. equals, by contrast, compares every field through nullSafeEquals.
        int result = HashUtils.combine(this.imageId.hashCode() * 31, 31, this.checkpointId);
        result = HashUtils.combine(result, 31, this.expiresAt);
        result += this.authorizationStatus.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Fixed text, so no id or status appears in logs.
        return "PhotoExplanationCheckpoint[redacted]";
    }

    public ExplanationCheckpoint(String imageId, String checkpointId, String expiresAt, String auth) {
        this.imageId = imageId;
        this.checkpointId = checkpointId;
        this.expiresAt = expiresAt;
        this.authorizationStatus = auth;
    }

}
