/*
 * Immutable UI state for one record: archive id, load state, optional detail, refreshing flag and
 * message. Equality and hashing cover all five fields, and toString hides every value.
 */
package unnamed;

public final class RecordUiState {
    public final String archiveId;
    public final LoadState loadState;
    public final SleepRecordInfo detail;
    public final boolean isRefreshing;
    public final String message;

    public RecordUiState(String archiveId, LoadState loadState, SleepRecordInfo detail, boolean isRefreshing, String message) {
        this.archiveId = archiveId;
        this.loadState = loadState;
        this.detail = detail;
        this.isRefreshing = isRefreshing;
        this.message = message;
    }

    // Bits in defaults select the default value for the optional arguments.
    public RecordUiState(String archiveId, LoadState loadState, SleepRecordInfo detail, boolean isRefreshing, String message, int defaults) {
        // For example, defaults 0x14 (bits 4 and 16) sets detail and message to null but keeps
        // isRefreshing. No bit affects archiveId or loadState.
        this(archiveId, loadState, (defaults & 4) != 0 ? null : detail, (defaults & 8) != 0 ? false : isRefreshing, (defaults & 0x10) != 0 ? null : message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordUiState)) {
            return false;
        }
        RecordUiState o = (RecordUiState) other;
        if (Objects2.nullSafeEquals(this.archiveId, o.archiveId) && this.loadState == o.loadState && Objects2.nullSafeEquals(this.detail, o.detail) && this.isRefreshing == o.isRefreshing && Objects2.nullSafeEquals(this.message, o.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Fields are folded with multiplier 31, and HashCombiner.combine adds isRefreshing. A null
        // detail or message contributes 0, but a null archiveId throws NullPointerException here.
        int result = HashCombiner.combine(((((this.archiveId.hashCode() * 31) + this.loadState.hashCode()) * 31) + (this.detail == null ? 0 : this.detail.hashCode())) * 31, 31, this.isRefreshing);
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "WatchArchiveDetailState[redacted]";
    }
}
