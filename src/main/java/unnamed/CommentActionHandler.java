/*
 * Applies the result of a comment or post request to a CommentsViewModel's detail state; the kind
 * picks how the incoming object is read. Each branch first checks that the state still refers to
 * the id this handler was made for, so results for a detail that is no longer shown are dropped.
 * State changes use compareAndSet loops that rebuild the copy from the latest value until the swap
 * succeeds, so updates from other writers are not overwritten.
 */
package unnamed;

import kotlin.Unit;

public final class CommentActionHandler implements SuspendFunction1
{
    public final int kind;
    public final CommentsViewModel controller;
    public final String commentId;
    
    public CommentActionHandler(final CommentsViewModel controller, final String commentId, final int kind) {
        this.kind = kind;
        this.controller = controller;
        this.commentId = commentId;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final String commentId = this.commentId;
        final CommentsViewModel controller = this.controller;
        switch (kind) {
            // Kind 0 receives a submitted comment. It clears the pending comment, sets a fixed
            // notice only when the comment status is PENDING_REVIEW and an empty string otherwise,
            // then reloads comments after the state change.
            case 0: {
                final CommunityComment communityComment = (CommunityComment)o;
                if (Objects2.nullSafeEquals(((CommunityDetailState)controller.state.getValue()).id, commentId)) {
                    controller.pendingComment = null;
                    final StateCell state = controller.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            CommunityDetailState.copy((CommunityDetailState)value, null, null, null, "", false, false,
                            Objects2.nullSafeEquals(communityComment.getStatus(), "PENDING_REVIEW")
                            ? "评论已提交，正在审核"
                            : "", false, 7))) {}
                    controller.refreshComments();
                }
                return instance;
            }
            // Kind 1 stores the post in a new load value and only then emits it on postUpdates, so
            // listeners receive it after the state already holds it.
            case 1: {
                final CommunityPost communityPost = (CommunityPost)o;
                final StateCell state = controller.state;
                if (Objects2.nullSafeEquals(((CommunityDetailState)state.getValue()).id, commentId)) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            CommunityDetailState.copy((CommunityDetailState)value, new CommunityLoad(communityPost, null, false, false, 30), null, null, null, false, false,
                            null, false, 509))) {}
                    controller.postUpdates.emit(communityPost);
                }
                return instance;
            }
            // Kind 2 handles a failure. An access-denied error also emits the id on deniedPosts,
            // the comments cache entry is dropped, and both loads are replaced, with the error
            // message kept in the first one.
            case 2: {
                final Exception ex = (Exception)o;
                final StateCell state = controller.state;
                if (Objects2.nullSafeEquals(((CommunityDetailState)state.getValue()).id, commentId)) {
                    if (UpdateManifest.isAccessDenied(ex)) {
                        controller.deniedPosts.emit(commentId);
                    }
                    controller.cache.invalidate("comments");
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            CommunityDetailState.copy((CommunityDetailState)value, new CommunityLoad(null, UpdateManifest.errorMessage(ex), false, false, 27),
                            new CommunityLoad(null, null, false, false, 31), null, null, false, false, null, false, 505))) {}
                }
                return instance;
            }
            // Any other kind receives a string and writes it into a copy of the current comments
            // load. The detail is re-read on every retry, so the copy always starts from the
            // latest comments.
            default: {
                final String s = (String)o;
                final StateCell state = controller.state;
                if (Objects2.nullSafeEquals(((CommunityDetailState)state.getValue()).id, commentId)) {
                    Object current;
                    CommunityDetailState detail;
                    do {
                        current = state.getValue();
                        detail = (CommunityDetailState)current;
                    } while (!state.compareAndSet(current,
                            CommunityDetailState.copy(detail, null, CommunityLoad.copy(detail.comments, null, false, s, 25), null, null, false, false, null, false,
                            507)));
                }
                return instance;
            }
        }
    }
}
