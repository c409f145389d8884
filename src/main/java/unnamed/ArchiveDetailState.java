/*
 * Immutable value holding a title, a load status, an optional heart record, an expanded flag and
 * an optional error message. equals and hashCode compare these five fields one by one, while
 * toString returns a fixed text that contains no field values.
 */
package unnamed;

public final class ArchiveDetailState {
    public final boolean expanded;
    public final String errorMessage;
    public final HeartRecordItem source;
    public final LoadState status;
    public final String title;

    public ArchiveDetailState(String str, LoadState loadState, HeartRecordItem heartRecordItem, boolean z, String str2, int i) {
        // Bits of i replace later arguments with defaults: 4 makes source null, 8 makes expanded
        // false and 16 makes errorMessage null. Title and status are always taken. For example i =
        // 12 keeps only title, status and errorMessage from the arguments.
        this(str, loadState, (i & 4) != 0 ? null : heartRecordItem, (i & 8) != 0 ? false : z, (i & 16) != 0 ? null : str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveDetailState)) {
            return false;
        }
        ArchiveDetailState other = (ArchiveDetailState) obj;
        if (!Objects2.nullSafeEquals(this.title, other.title)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.source, other.source)) {
            return false;
        }
        if (this.expanded != other.expanded) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title and status are dereferenced directly, so hashCode requires both to be non-null.
        // source and errorMessage count as 0 when null.
        int hash = (this.status.hashCode() + (this.title.hashCode() * 31)) * 31;
        HeartRecordItem heartRecordItem = this.source;
        return HashUtils.hashBoolean((hash + (heartRecordItem == null ? 0 : heartRecordItem.hashCode())) * 31, 31, this.expanded) + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WatchHeartArchiveDetailState[redacted]";
    }

    public ArchiveDetailState(String str, LoadState loadState, HeartRecordItem heartRecordItem, boolean z, String str2) {
        this.title = str;
        this.status = loadState;
        this.source = heartRecordItem;
        this.expanded = z;
        this.errorMessage = str2;
    }
}
