/*
 * Runs one of many deferred screen actions, chosen by the integer code given at construction, and
 * returns the shared unit value for every code except 15, which returns the unread count as a
 * long. Most codes forward straight to the presenter's feed, comments, router or moderation
 * helpers, and codes 21 to 26 act only for a signed-in user. Code 2 sends the drafted comment: it
 * reads the composer state, builds or reuses a pending request, flips the state to sending with a
 * compare-and-set loop, then hands the send to the composer's runner.
 */
package unnamed;

import kotlin.Unit;
import java.util.UUID;

public final class DeferredAction3 implements Supplier {
    /**
     * Selects the branch in invoke; any value outside 0 to 26 falls to the default branch, which
     * bookmarks.
     */
    public final int action;
    public final CommunityViewModel presenter;

    public DeferredAction3(CommunityViewModel presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit result = VoidResult.INSTANCE;
        CommunityViewModel presenter = this.presenter;
        switch (action) {
            case 0:
                presenter.reload(false);
                return result;
            case 1:
                presenter.comments.setTarget(null);
                return result;
            case 2:
                // If ensureAccount(false) returns false the send is skipped and the unit value is
                // returned.
                if (presenter.ensureAccount(false)) {
                    CommentComposer comments = presenter.comments;
                    StateHolder state = comments.state;
                    CommentState current = (CommentState) state.getValue();
                    String targetId = current.targetId;
                    CommentRef replyTo = current.replyTo;
                    String text = current.text;
                    // Send only a non-blank text of at most 500 code points while nothing is being sent.
                    if (targetId != null && !current.sending && !StringChecks.isBlank(text)
                            && text.codePointCount(0, text.length()) <= 500) {
                        // An existing pending request is reused rather than replaced, so a
                        // repeated send keeps the first request id and draft, including the text
                        // captured then, not the current text.
                        PendingRequest pending = comments.pending;
                        if (pending == null) {
                            String requestId = UUID.randomUUID().toString();
                            String rootId;
                            // Root id rule: the reply target's own root if it has one, else the
                            // reply target's id, else null for a top-level comment; replying to c2
                            // whose root is c1 gives c1, replying to c1 with no root gives c1.
                            if (replyTo == null || (rootId = replyTo.getRootId()) == null) {
                                if (replyTo != null) {
                                    rootId = replyTo.getId();
                                } else {
                                    rootId = null;
                                }
                            }
                            String replyToId = replyTo != null ? replyTo.getId() : null;
                            boolean isPrivate = current.isPrivate;
                            CommentDraft draft = new CommentDraft(text, rootId, replyToId, isPrivate);
                            pending = comments.pending = new PendingRequest(requestId, draft);
                        }
                        // Mark the state as sending.
                        Object previous;
                        // The loop retries until compare-and-set wins, so a concurrent state
                        // change is re-read and copied instead of being overwritten.
                        while (!state.compareAndSet(previous = state.getValue(),
                                CommentState.copy((CommentState) previous, null, null, null, null, true, false, null, false, 351))) {}
                        // The task and both callbacks get the target id read before sending, so
                        // the results stay tied to that target even if the state's target changes
                        // later.
                        comments.runner.run("send-comment", new ControllerTask(comments, targetId, pending, null, 4),
                                new CommentCallback(comments, targetId, 0), new IndexedCallback(23, comments, targetId));
                    }
                }
                return result;
            case 3:
                presenter.feed.selectTab(FeedTab.POSTS);
                return result;
            case 4:
                presenter.feed.selectTab(FeedTab.TOPICS);
                return result;
            case 5:
                presenter.feed.setSheetVisible(false);
                return result;
            case 6:
                presenter.feed.setSheetVisible(false);
                return result;
            case 7:
                presenter.feed.setSheetVisible(true);
                return result;
            case 8:
                presenter.feed.dismiss(true);
                return result;
            case 9:
                presenter.feed.setSheetVisible(true);
                return result;
            case 10:
                presenter.comments.setExpanded(false);
                return result;
            case 11:
                presenter.feed.setSheetVisible(false);
                return result;
            case 12:
                presenter.comments.setExpanded(true);
                return result;
            case 13:
                Router.open(presenter.router, 3);
                return result;
            case 14:
                Router.open(presenter.router, 2);
                return result;
            case 15:
                // The flow value must be a Number; it comes back boxed as a Long instead of the
                // unit value.
                return ((Number) presenter.unreadCount.flow.getValue()).longValue();
            case 16:
                presenter.setFollowing(true);
                return result;
            case 17:
                presenter.setFollowing(false);
                return result;
            case 18:
                presenter.navigateTo(Destination.SETTINGS, "", false);
                return result;
            case 19:
                Router.open(presenter.router, 3);
                return result;
            case 20:
                {
                    // Opens the pending link when the feed state holds one; otherwise dismisses
                    // the feed with false.
                    FeedController feed = presenter.feed;
                    String link = ((FeedState) feed.state.flow.getValue()).pendingLink;
                    if (link != null) {
                        feed.openLink(link);
                    } else {
                        feed.dismiss(false);
                    }
                    return result;
                }
            case 21:
                // Codes 21 to 26 do nothing for a signed-out user and still return the unit value.
                if (presenter.isSignedIn()) {
                    presenter.moderation.report(false, false);
                }
                return result;
            case 22:
                if (presenter.isSignedIn()) {
                    presenter.moderation.report(true, false);
                }
                return result;
            case 23:
                if (presenter.isSignedIn()) {
                    presenter.moderation.block(false);
                }
                return result;
            case 24:
                if (presenter.isSignedIn()) {
                    presenter.moderation.share();
                }
                return result;
            case 25:
                if (presenter.isSignedIn()) {
                    presenter.moderation.mute(false);
                }
                return result;
            case 26:
                if (presenter.isSignedIn()) {
                    presenter.setSubscribed(false);
                }
                return result;
            // Every code not listed above, including negatives and 27 or more, lands here.
            default:
                presenter.setBookmarked(true);
                return result;
        }
    }
}
