/*
 * OperationResult variant wrapping an ArchiveState error; two RefusedResult objects are equal
 * exactly when their errors are equal.
 */
package unnamed;

public final class RefusedResult implements OperationResult {
    public final ArchiveState error;
    public RefusedResult(ArchiveState error) { this.error = error; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefusedResult)) return false;
        RefusedResult other = (RefusedResult) o;
        return error.equals(other.error);
    }

    /**
     * A null error makes hashCode and equals throw NullPointerException.
     */
    @Override public int hashCode() { return error.hashCode(); }

    @Override public String toString() {
        return "Refused(error=" + error + ")";
    }
}
