/*
 * Value object for a rejected API call. It holds an HTTP status, an error code and an optional
 * reason, and builds its equality, hashing and text from all three fields.
 */
package unnamed;

public final class RejectedResponse implements ApiResult2 {
  public final int httpStatus;
  public final String reason;
  public final int errorCode;

  public RejectedResponse(int httpStatus, int errorCode, String reason) {
    this.httpStatus = httpStatus;
    this.errorCode = errorCode;
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RejectedResponse)) {
      return false;
    }
    RejectedResponse rejectedResponse = (RejectedResponse) o;
    if (this.httpStatus != rejectedResponse.httpStatus) {
      return false;
    }
    if (this.errorCode != rejectedResponse.errorCode) {
      return false;
    }
    // reason is compared null-safely, so two null reasons count as equal.
    if (!Objects2.nullSafeEquals(this.reason, rejectedResponse.reason)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash mixes httpStatus times 31 with errorCode through hashCombine, then adds the
    // reason's hash, or 0 when reason is null. It uses exactly the fields that equals compares.
    return TextUtils4.hashCombine(this.errorCode, Integer.hashCode(this.httpStatus) * 31, 31)
        + (this.reason == null ? 0 : this.reason.hashCode());
  }

  @Override
  public final String toString() {
    return StringUtil.concat(
        StringTemplates.ofInts(
            this.httpStatus,
            this.errorCode,
            "Rejected(httpStatus=",
            ", code=",
            ", reason="),
        this.reason,
        ")");
  }
}
