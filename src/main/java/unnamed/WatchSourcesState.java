/*
 * Immutable UI state for a list of watch sources: load status, items, selection, busy flags, a
 * message, a detail panel and sync info. The mask constructor builds a starting state. copy
 * derives a new state from an old one field by field. isActionEnabled derives whether an action is
 * allowed. equals and hashCode cover all ten fields, while toString prints none of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WatchSourcesState {
    public final SourceLoadState status;
    public final List items;
    public final String selectedSourceId;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isSaving;
    public final String message;
    public final WatchSourceDetailState detail;
    public final WatchSyncInfo syncInfo;
    public final boolean isDeleting;

    public WatchSourcesState(SourceLoadState status, List items, String selectedSourceId, boolean isLoading, boolean isRefreshing, boolean isSaving, String message, WatchSourceDetailState detail, WatchSyncInfo syncInfo, boolean isDeleting) {
        this.status = status;
        // items may be any list. copy accepts an ArrayList, while the mask constructor uses the
        // shared empty list.
        this.items = items;
        this.selectedSourceId = selectedSourceId;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isSaving = isSaving;
        this.message = message;
        this.detail = detail;
        this.syncInfo = syncInfo;
        this.isDeleting = isDeleting;
    }

    /**
     * Builds a starting state. Bit 1 forces status to IDLE, bit 0x40 drops message and bit 0x80
     * drops detail. Items are always empty, the selection and sync info null, and all four flags
     * false. Example: mask 0xC1 ignores all three arguments.
     */
    public WatchSourcesState(SourceLoadState status, String message, WatchSourceDetailState detail, int mask) {
        this((mask & 1) != 0 ? SourceLoadState.IDLE : status, EmptyListHolder.INSTANCE, null, false, false, false, (mask & 0x40) != 0 ? null : message,
                (mask & 0x80) != 0 ? null : detail, null, false);
    }

    /**
     * Each set mask bit keeps the old field and each clear bit takes the argument, with bits 1, 2,
     * 4 and so on up to 0x200 following parameter order. Example: mask 0x3F7 keeps everything
     * except isLoading, which takes the new value.
     */
    public static WatchSourcesState copy(WatchSourcesState state, SourceLoadState status, ArrayList items, String selectedSourceId, boolean isLoading, boolean isRefreshing, boolean isSaving, String message, WatchSourceDetailState detail, WatchSyncInfo syncInfo, boolean isDeleting, int mask) {
        SourceLoadState newStatus = (mask & 1) != 0 ? state.status : status;
        List newItems = (mask & 2) != 0 ? state.items : items;
        String newSelectedSourceId = (mask & 4) != 0 ? state.selectedSourceId : selectedSourceId;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 16) != 0 ? state.isRefreshing : isRefreshing;
        boolean newIsSaving = (mask & 0x20) != 0 ? state.isSaving : isSaving;
        String newMessage = (mask & 0x40) != 0 ? state.message : message;
        WatchSourceDetailState newDetail = (mask & 0x80) != 0 ? state.detail : detail;
        WatchSyncInfo newSyncInfo = (mask & 0x100) != 0 ? state.syncInfo : syncInfo;
        boolean newIsDeleting = (mask & 0x200) != 0 ? state.isDeleting : isDeleting;
        return new WatchSourcesState(newStatus, newItems, newSelectedSourceId, newIsLoading, newIsRefreshing, newIsSaving, newMessage, newDetail, newSyncInfo, newIsDeleting);
    }

    /**
     * True only when a source is selected, no load, save or delete is in progress, and status is
     * AVAILABLE or ERROR. Refreshing does not block it.
     */
    public final boolean isActionEnabled() {
        boolean enabled = this.selectedSourceId == null || this.isLoading || this.isSaving || this.isDeleting || !ArrayHelpers.listOf(new SourceLoadState[]{SourceLoadState.AVAILABLE, SourceLoadState.ERROR}).contains(this.status) ? false : true;
        return enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WatchSourcesState)) {
            return false;
        }

        WatchSourcesState state = (WatchSourcesState) other;
        // Status is compared by reference; the other object fields use null-safe equality.
        if (this.status != state.status) {
            return false;
        }

        if (!Objects2.nullSafeEquals(this.items, state.items)) {
            return false;
        }

        if (!Objects2.nullSafeEquals(this.selectedSourceId, state.selectedSourceId)) {
            return false;
        }

        if (this.isLoading != state.isLoading) {
            return false;
        }

        if (this.isRefreshing != state.isRefreshing) {
            return false;
        }

        if (this.isSaving != state.isSaving) {
            return false;
        }

        if (!Objects2.nullSafeEquals(this.message, state.message)) {
            return false;
        }

        if (!Objects2.nullSafeEquals(this.detail, state.detail)) {
            return false;
        }

        if (!Objects2.nullSafeEquals(this.syncInfo, state.syncInfo)) {
            return false;
        }

        return this.isDeleting == state.isDeleting;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in equals order with multiplier 31. status is dereferenced directly,
        // so a null status makes hashCode throw.
        int hash = HashUtil.combine(this.status.hashCode() * 0x1F, 0x1F, this.items);
        hash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((hash + (this.selectedSourceId == null ? 0 : this.selectedSourceId.hashCode())) * 0x1F, 0x1F, this.isLoading), 0x1F, this.isRefreshing), 0x1F, this.isSaving);
        hash = (hash + (this.message == null ? 0 : this.message.hashCode())) * 0x1F;
        hash = (hash + (this.detail == null ? 0 : this.detail.hashCode())) * 0x1F;
        hash = (hash + (this.syncInfo == null ? 0 : this.syncInfo.hashCode())) * 0x1F;
        return Boolean.hashCode(this.isDeleting) + hash;
    }

    @Override
    public final String toString() {
        // Returns fixed text that omits every field value.
        return "WatchSourcesState[redacted]";
    }
}
