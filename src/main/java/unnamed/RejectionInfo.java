/*
 * Holds an int httpStatus, an int code, a reason string and an ErrorKind recovery value as an
 * ApiResponse2. Equality, hashing and the Rejected(...) text all use the same four fields.
 */
package unnamed;

public final class RejectionInfo implements ApiResponse2 {

    public final int httpStatus;

    public final int code;

    public final String reason;

    public final ErrorKind recovery;

    public RejectionInfo(
            final int httpStatus,
            final int code,
            final String reason,
            final ErrorKind recovery
    ) {
        this.httpStatus = httpStatus;
        this.code = code;
        this.reason = reason;
        this.recovery = recovery;
    }

    @Override
    public final boolean
    equals(final Object other) {
        // Checks run in a fixed order: identity, type, the two ints, reason through
        // Objects2.nullSafeEquals, and last recovery by reference (==).
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectionInfo)) {
            return false;
        }
        final RejectionInfo rejectionInfo = (RejectionInfo) other;
        if (httpStatus != rejectionInfo.httpStatus) {
            return false;
        }
        if (code != rejectionInfo.code) {
            return false;
        }
        if (!Objects2.nullSafeEquals(reason, rejectionInfo.reason)) {
            return false;
        }
        return recovery == rejectionInfo.recovery;
    }

    @Override
    public final int
    hashCode() {
        // Folds the fields in the order equals compares them, using 31 as the multiplier. A null
        // reason or recovery adds 0, so the hash can be computed with either field null.
        int result = Integer.hashCode(httpStatus) * 31;
        result = IdGenerator.hashCombine(code, result, 31);
        final String tmp1 = reason;
        result = (result + (tmp1 == null ? 0 : tmp1.hashCode())) * 31;
        final ErrorKind tmp2 = recovery;
        return result + (tmp2 == null ? 0 : tmp2.hashCode());
    }

    @Override
    public final String
    toString() {
        // StringUtil.describeFields builds the head from the two ints and the three label
        // fragments, then reason and recovery are appended after it.
        return StringUtil.describeFields(httpStatus, code, "Rejected(httpStatus=", ", code=", ", reason=")
            .append(reason)
            .append(", recovery=")
            .append(recovery)
            .append(")")
            .toString();
    }
}
