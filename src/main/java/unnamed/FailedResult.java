/*
 * Request result that records the error kind of a failed request. Two results are equal when their
 * kinds are the same reference, and the hash and the text both come from the kind alone.
 */
package unnamed;

public final class FailedResult implements RequestResult {
    public final RequestError kind;

    public FailedResult(RequestError requestError) {
        this.kind = requestError;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult other = (FailedResult) obj;
                if (this.kind != other.kind) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Throws if kind is null.
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Failed(kind=" + this.kind + ")";
    }
}
