/*
 * Value object pairing a numeric status with optional frame metadata; equality, hash and text form
 * all derive from these two fields.
 */
package unnamed;

public final class DetectionResult {
    public final FrameMetadata frameMetadata;
    public final int status;

    public DetectionResult(int status, FrameMetadata frameMetadata) {
        this.status = status;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DetectionResult result)) return false;
        return this.status == result.status && Objects2.nullSafeEquals(this.frameMetadata, result.frameMetadata);
    }

    @Override
    public final int hashCode() {
        // The status hash times 31, plus the metadata hash or 0 for null, matching the
        // null-tolerant comparison in equals.
        int result = Integer.hashCode(this.status) * 31;
        return result + (this.frameMetadata == null ? 0 : this.frameMetadata.hashCode());
    }

    @Override
    public final String toString() {
        // Wraps the status as Status(value=...), e.g. Result3A(status=Status(value=2),
        // frameMetadata=null).
        return "Result3A(status=" + "Status(value=" + this.status + ")" + ", frameMetadata=" + this.frameMetadata + ")";
    }
}
