/*
 * Drives a community post detail screen. One state cell holds the post, its comment pages and
 * comment-entry flags, and keyed jobs named "detail", "comments" and "send-comment" run through
 * the analytics runner. Every state write is a compareAndSet retry loop or updateState, so each
 * change copies the latest snapshot. sendComment binds a post id and calls loadDetail, which
 * starts the first comments page. loadComments(true) then pages on by cursor, and stopLoading or
 * clearDetailState cancel jobs by key.
 */
package unnamed;

import java.util.List;

public final class CommentsViewModel
{
    public final ApiService repository;
    public final AlarmSettings analytics;
    public final ImageValidator ioScope;
    public final ImageValidator mainScope;
    public final MutableStateCell uiState;
    public final StateHolder uiStateFlow;
    public Pair2 activeJob;

    public CommentsViewModel(ApiService repository, AlarmSettings analytics, ImageValidator ioScope, ImageValidator mainScope) {
        this.repository = repository;
        this.analytics = analytics;
        this.ioScope = ioScope;
        this.mainScope = mainScope;
        uiState = StateFlowFactory.create(new CommunityDetailState(null, 511));
        uiStateFlow = new StateHolder(uiState);
    }

    public final void clearDetailState() {
        for (String key : (List<String>) ListUtils.listOf(new String[]{"detail", "comments", "send-comment"})) {
            analytics.cancel(key);
        }

        activeJob = null;
        CommunityDetailState state = new CommunityDetailState(null, 511);
        uiState.updateState(null, state);
    }

    /**
     * Cancels the detail and comments jobs but leaves a send running. When there is no post, or it
     * is not a HEALTH post, and the post is not loading, only the comments flag that loadComments
     * raises is cleared and loaded data stays. Otherwise the post and comments sub-states are both
     * replaced with empty ones.
     */
    public final void stopLoading() {
        AlarmSettings analytics = this.analytics;
        analytics.cancel("detail");
        analytics.cancel("comments");
        MutableStateCell uiState = this.uiState;
        CommunityPost post = (CommunityPost) ((CommunityDetailState) uiState.getValue()).post.value;
        if ((post != null ? post.getKind() : null) != PostKind.HEALTH
                && !((CommunityDetailState) uiState.getValue()).post.loading) {
            Object current;
            CommunityDetailState state;
            // Retry until compareAndSet succeeds, so an update made between the read and the write
            // is never overwritten.
            do {
                current = uiState.getValue();
                state = (CommunityDetailState) current;
            } while (!uiState.compareAndSet(current,
                    CommunityDetailState.copy$default(state, null,
                            CommentsState.copy$default(state.comments, null, false, null, 29), null, null, false, false,
                            null, false, 507)));
        } else {
            Object current;
            while (!uiState.compareAndSet(current = uiState.getValue(),
                    CommunityDetailState.copy$default((CommunityDetailState) current,
                            new CommentsState(null, null, false, false, 31), new CommentsState(null, null, false, false, 31),
                            null, null, false, false, null, false, 497))) {}
        }
    }

    public final void loadComments(boolean loadMore) {
        MutableStateCell uiState = this.uiState;
        String postId = ((CommunityDetailState) uiState.getValue()).postId;
        if (postId != null) {
            CommunityPage page = (CommunityPage) ((CommunityDetailState) uiState.getValue()).comments.value;
            String cursor;
            // Paging on needs an existing page with a next cursor. A page whose getNextCursor() is
            // null makes loadMore a silent no-op, while a refresh always starts from a null
            // cursor.
            if (loadMore) {
                if (page == null) {
                    return;
                }
                cursor = page.getNextCursor();
                if (cursor == null) {
                    return;
                }
            } else {
                cursor = null;
            }

            Object current;
            CommunityDetailState state;
            // Raise the comments flag before the job starts, so the state shows the request in
            // flight.
            do {
                current = uiState.getValue();
                state = (CommunityDetailState) current;
            } while (!uiState.compareAndSet(current,
                    CommunityDetailState.copy$default(state, null,
                            CommentsState.copy$default(state.comments, null, true, null, 25), null, null, false, false,
                            null, false, 507)));

            FetchUserBlock request = new FetchUserBlock(this, postId, cursor, null, 3);
            // The completion handler receives the post id, loadMore and the page that was current
            // before this request.
            CommentsLoadedHandler onLoaded = new CommentsLoadedHandler(this, postId, loadMore, page);
            CommentActionHandler onError = new CommentActionHandler(this, postId, 3);
            CallbackDispatcher2 errorDispatcher = new CallbackDispatcher2(0, onError);
            analytics.launch("comments", request, onLoaded, errorDispatcher);
        }
    }

    public final void sendComment(String postId) {
        // The getClass call throws NullPointerException for a null postId before any job is
        // cancelled.
        postId.getClass();
        activeJob = null;
        AlarmSettings analytics = this.analytics;
        analytics.cancel("send-comment");
        analytics.cancel("detail");
        analytics.cancel("comments");
        // All three jobs are cancelled before the state is replaced with a fresh one bound to
        // postId.
        CommunityDetailState state = new CommunityDetailState(postId, 510);
        uiState.updateState(null, state);
        loadDetail();
    }

    public final void loadDetail() {
        MutableStateCell uiState = this.uiState;
        String postId = ((CommunityDetailState) uiState.getValue()).postId;
        if (postId != null) {
            // Both post and comments sub-states are reset to fresh CommentsState values before the
            // detail job starts.
            Object current;
            while (!uiState.compareAndSet(current = uiState.getValue(),
                    CommunityDetailState.copy$default((CommunityDetailState) current,
                            new CommentsState(null, null, false, false, 29), new CommentsState(null, null, false, false, 29),
                            null, null, false, false, null, false, 505))) {}

            CalendarAction request = new CalendarAction(this, postId, null, 6);
            CommentActionHandler onLoaded = new CommentActionHandler(this, postId, 1);
            CommentActionHandler onError = new CommentActionHandler(this, postId, 2);
            analytics.launch("detail", request, onLoaded, onError);
            // The error is read after launch returns, so the first comments page loads only when
            // no post error is recorded by then.
            if (((CommunityDetailState) uiState.getValue()).post.error == null) {
                loadComments(false);
            }
        }
    }

    public final void postEvent(CommunityComment comment) {
        MutableStateCell uiState = this.uiState;
        // A comment is stored only while neither commentBusy nor commentUnknown is set; otherwise
        // the call does nothing.
        if (!((CommunityDetailState) uiState.getValue()).commentBusy
                && !((CommunityDetailState) uiState.getValue()).commentUnknown) {
            Object current;
            CommunityDetailState state;
            do {
                current = uiState.getValue();
                state = (CommunityDetailState) current;
            } while (!uiState.compareAndSet(current,
                    CommunityDetailState.copy$default(state, null, null, comment, null, false, false, null, false, 503)));

            activeJob = null;
        }
    }
}
