/*
 * Immutable JSON-mapped record of a feedback file. Its only constructor always sets status to
 * AVAILABLE and failureCode to null. equals, hashCode and toString all cover the three fields, so
 * two instances are equal when their fileId, status and failureCode all match.
 */
package unnamed;

public final class FeedbackFile {

    @JsonKey("fileId")
    private final String fileId;

    @JsonKey("status")
    private final String status;

    @JsonKey("failureCode")
    private final String failureCode;

    public FeedbackFile(String fileId) {
        this.fileId = fileId;
        // Instances built here always report AVAILABLE and carry no failure code.
        this.status = "AVAILABLE";
        this.failureCode = null;
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackFile)) {
            return false;
        }
        FeedbackFile feedbackFile = (FeedbackFile) other;
        // Each field pair is compared with a null-tolerant helper, so two null values count as
        // equal.
        return Objects2.nullSafeEquals(this.fileId, feedbackFile.fileId) && Objects2.nullSafeEquals(this.status, feedbackFile.status) && Objects2.nullSafeEquals(this.failureCode, feedbackFile.failureCode);
    }

    public final int hashCode() {
        // Starts from fileId's hash times 31 and folds in status with multiplier 31. It then adds
        // failureCode's hash, using 0 when failureCode is null.
        int gS = HashCombiner.combineString(this.fileId.hashCode() * 31, 31, this.status);
        String str = this.failureCode;
        return gS + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        String str = this.fileId;
        String str2 = this.status;
        // Builds the text from the fileId, status and failureCode values, in that order, between
        // fixed labels.
        return StringUtil.concat(HashUtil.concat("FeedbackFile(fileId=", str, ", status=", str2, ", failureCode="), this.failureCode, ")");
    }
}
