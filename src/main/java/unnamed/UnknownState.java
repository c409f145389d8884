/*
 * Result state holding a RequestError kind and an optional ArchiveState, with value equality over
 * both.
 */
package unnamed;

public final class UnknownState implements ResultState {
    public final ArchiveState error;
    public final RequestError kind;

    public UnknownState(RequestError requestError) {
        this.kind = requestError;
        // The one-argument form leaves error null.
        this.error = null;
    }

    public UnknownState(RequestError requestError, ArchiveState archiveState) {
        this.kind = requestError;
        this.error = archiveState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownState)) {
            return false;
        }
        UnknownState unknownState = (UnknownState) obj;
        // kind is compared by reference, error with a null-safe equals.
        return this.kind == unknownState.kind && Objects2.nullSafeEquals(this.error, unknownState.error);
    }

    public final int hashCode() {
        // kind must be non-null or hashCode throws; a null error adds 0.
        int hashCode = this.kind.hashCode() * 31;
        ArchiveState archiveState = this.error;
        return hashCode + (archiveState == null ? 0 : archiveState.hashCode());
    }

    public final String toString() {
        // The one-argument form prints as Unknown(kind=…, error=null).
        return "Unknown(kind=" + this.kind + ", error=" + this.error + ")";
    }
}
