/*
 * Renders one of three parts of a community detail screen, chosen by mode. Mode 0 shows the post's
 * load state, with a retry that calls refresh on the view model's detailManager. Mode 1 shows the
 * comments' load state with a retry action. Any other mode shows the comments' error banner and,
 * while another page exists, a link to load more. Each mode runs its body only when composer.W
 * allows it and otherwise calls Z. Actions are kept in the composer slot and rebuilt only when
 * their owner changes.
 */
package unnamed;

import kotlin.Unit;

public final class CommentsSection implements cy2 {
    public final int mode;
    public final CommunityDetailState state;
    public final CommunityViewModel comments;

    public CommentsSection(CommunityDetailState communityDetailState, CommunityViewModel communityViewModel, int i) {
        this.mode = i;
        this.state = communityDetailState;
        this.comments = communityViewModel;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object sentinel = SharedCacheHolder.sharedCache;
        boolean z = false;
        CommunityViewModel comments = this.comments;
        CommunityDetailState state = this.state;
        switch (mode) {
            case 0: {
                RequestFactory factory = (RequestFactory) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (int) changed;
                factory.getClass();
                // With changed = 16, changed & 17 is 16 and the second argument is false; with 17
                // it is true. When W returns false the body is skipped and Z is called instead.
                if (composer.W(changedFlags & 1, (changedFlags & 17) != 16)) {
                    CommunityLoad communityLoad = state.post;
                    boolean loading = communityLoad.loading;
                    String str = communityLoad.error;
                    CommentsViewModel detailManager = comments.detailManager;
                    boolean ownerChanged = composer.i(detailManager);
                    Object cached = composer.T();
                    // A fresh action is built and stored with o0 only when detailManager differs
                    // from the last composition or the slot still holds the shared sentinel;
                    // otherwise the stored action is reused.
                    if (ownerChanged || cached == sentinel) {
                        Object functionReference = new ActionTask(0, detailManager, CommentsViewModel.class, "refresh", "refresh()V", 0, 2);
                        composer.o0(functionReference);
                        cached = functionReference;
                    }
                    // The Chinese text is the empty-state message, saying this post cannot be
                    // viewed right now.
                    CommunityComposablesKt.loadStateBox(384, (lx2) cached, composer, null, str, "这条动态暂时无法查看", loading);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                RequestFactory factory = (RequestFactory) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (int) changed;
                factory.getClass();
                if (composer.W(changedFlags & 1, (changedFlags & 17) != 16)) {
                    CommunityLoad communityLoad = state.comments;
                    boolean loading = communityLoad.loading;
                    String str = communityLoad.error;
                    boolean ownerChanged = composer.i(comments);
                    Object cached = composer.T();
                    if (ownerChanged || cached == sentinel) {
                        cached = new DeferredAction3(comments, 10);
                        composer.o0(cached);
                    }
                    // The message reads: no comments yet, share your thoughts.
                    CommunityComposablesKt.loadStateBox(384, (lx2) cached, composer, null, str, "还没有评论，说说你的想法。", loading);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                CommunityLoad communityLoad = state.comments;
                RequestFactory factory = (RequestFactory) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags = (int) changed;
                factory.getClass();
                if (composer.W(changedFlags & 1, (changedFlags & 17) != 16 ? true : z)) {
                    CommunityComposablesKt.errorBanner(communityLoad.error, null, composer, 0);
                    // A non-null next cursor means another page of comments exists, so only then
                    // is the load-more link shown; its label reads view more comments.
                    if (((CommunityPage) communityLoad.value).getNextCursor() != null) {
                        composer.f0(23100080);
                        boolean ownerChanged = composer.i(comments);
                        Object cached = composer.T();
                        if (ownerChanged || cached == sentinel) {
                            cached = new DeferredAction3(comments, 12);
                            composer.o0(cached);
                        }
                        CommunityComposablesKt.linkButton(6, 12, (lx2) cached, composer, null, "查看更多评论", z);
                    } else {
                        composer.f0(712057168);
                    }
                    // Closes whichever group f0 opened above; the two branches use different keys,
                    // so their contents never share a group.
                    composer.q(z);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
