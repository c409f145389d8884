package unnamed;

import java.util.List;

/**
 * The message list's screen state (SearchViewModel's), written from how the view model builds,
 * copies and reads it; no file holds the class. The fields keep the names the view model reads
 * them by; copy takes them in field order after enabled, one mask bit per field (bit 1 for
 * loading ... bit 17 for titleHint; bit 0, enabled, is always kept), a set bit keeping the old
 * value.
 */
public final class MallMessageState {
    /** Whether the list is offered at all (a signed-in account); only a reset changes it. */
    public final boolean enabled;
    /** A first page of the current query is shown. */
    public final boolean loading;
    /** The first page of the query is loading (nothing shown yet). */
    public final boolean closed;
    /** The first page is loading again over the one shown. */
    public final boolean restoring;
    /** The next page is loading. */
    public final boolean refreshing;
    public final List items;
    /** The cursor of the next page, null on the last. */
    public final String message;
    /** Unread messages of the list's type, as last counted. */
    public final Long unreadCount;
    /** Why the first page failed to load. */
    public final String error;
    /** Why the next page failed to load. */
    public final String pending;
    public final String selectedId;
    public final SearchItem selectedItem;
    /** The selected message is loading. */
    public final boolean pageLoading;
    /** Why the selected message failed to load. */
    public final String pageError;
    /** A mark-read is running. */
    public final boolean submitting;
    public final SearchItem savedItem;
    public final InboxQueryVariables query;
    /** A notice to show (a refused query, a failed mark-read). */
    public final String titleHint;

    public MallMessageState(boolean enabled, boolean loading, boolean closed, boolean restoring, boolean refreshing, List items, String message, Long unreadCount, String error, String pending, String selectedId, SearchItem selectedItem, boolean pageLoading, String pageError, boolean submitting, SearchItem savedItem, InboxQueryVariables query, String titleHint) {
        this.enabled = enabled;
        this.loading = loading;
        this.closed = closed;
        this.restoring = restoring;
        this.refreshing = refreshing;
        this.items = items;
        this.message = message;
        this.unreadCount = unreadCount;
        this.error = error;
        this.pending = pending;
        this.selectedId = selectedId;
        this.selectedItem = selectedItem;
        this.pageLoading = pageLoading;
        this.pageError = pageError;
        this.submitting = submitting;
        this.savedItem = savedItem;
        this.query = query;
        this.titleHint = titleHint;
    }

    /** The state a (re)started list begins with: nothing loaded, the empty query. */
    public MallMessageState(boolean enabled) {
        this(enabled, false, false, false, false, EmptyList.INSTANCE, null, null, null, null, null, null, false, null, false, null, new InboxQueryVariables("", null, false), null);
    }

    public static MallMessageState copy(MallMessageState s, boolean loading, boolean closed, boolean restoring, boolean refreshing, List items, String message, Long unreadCount, String error, String pending, String selectedId, SearchItem selectedItem, boolean pageLoading, String pageError, boolean submitting, SearchItem savedItem, InboxQueryVariables query, String titleHint, int mask) {
        return new MallMessageState(s.enabled,
                (mask & 2) != 0 ? s.loading : loading,
                (mask & 4) != 0 ? s.closed : closed,
                (mask & 8) != 0 ? s.restoring : restoring,
                (mask & 16) != 0 ? s.refreshing : refreshing,
                (mask & 32) != 0 ? s.items : items,
                (mask & 64) != 0 ? s.message : message,
                (mask & 128) != 0 ? s.unreadCount : unreadCount,
                (mask & 256) != 0 ? s.error : error,
                (mask & 512) != 0 ? s.pending : pending,
                (mask & 1024) != 0 ? s.selectedId : selectedId,
                (mask & 2048) != 0 ? s.selectedItem : selectedItem,
                (mask & 4096) != 0 ? s.pageLoading : pageLoading,
                (mask & 8192) != 0 ? s.pageError : pageError,
                (mask & 16384) != 0 ? s.submitting : submitting,
                (mask & 32768) != 0 ? s.savedItem : savedItem,
                (mask & 65536) != 0 ? s.query : query,
                (mask & 131072) != 0 ? s.titleHint : titleHint);
    }

    /** Mark-all-read is offered while unread messages are counted and no mark-read runs. */
    public final boolean canSubmit() {
        return !this.submitting && this.unreadCount != null && this.unreadCount > 0;
    }
}
