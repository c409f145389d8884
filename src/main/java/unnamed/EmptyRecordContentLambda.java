/*
 * Composable body with three arguments that draws one of two views of uiState.cases, chosen by
 * mode. Mode 0 shows a loading or empty state with a fixed Chinese message. Any other mode shows a
 * load-more footer. Both modes do nothing but call composer.Z when composer.W returns false.
 * Otherwise they reuse a PublishHandlerCallback held by the composer, and build a new one when the
 * handler or flag comparison reports a change or the slot still holds the shared cache object.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyRecordContentLambda implements ThreeArgFunction {
    public final int mode;
    public final HealthUiState uiState;
    public final CommunityPublishViewModel handler;
    public final boolean flag;

    public EmptyRecordContentLambda(HealthUiState uiState, CommunityPublishViewModel handler, boolean flag, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.handler = handler;
        this.flag = flag;
    }

    @Override public Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit u = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        Object cache = SharedCacheHolder.sharedCache;
        // Unboxes the changed-flags integer. Its bits 1 and 17 feed the composer.W check in both
        // branches.
        int i = (Integer) changedArg;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                ((RequestFactory) scope).getClass();
                if (composer.W(i & 1, (i & 17) != 16)) {
                    CommentsState paging = this.uiState.cases;
                    boolean loading = paging.loading;
                    String error = paging.error;
                    boolean changed = composer.i(this.handler) | composer.h(flag);
                    Object parent = composer.T();
                    if (changed || parent == cache) {
                        // The last argument, 3, is what tells this callback apart from the one the
                        // footer branch builds with 2.
                        parent = new PublishHandlerCallback(this.handler, flag, 3);
                        composer.o0(parent);
                    }
                    CommunityComposablesKt.LoadingState(384, (Callback2) parent, composer, null, error, "暂时没有处理记录", loading);
                } else {
                    composer.Z();
                }
                return u;
            default:
                ((RequestFactory) scope).getClass();
                if (composer.W(i & 1, (i & 17) != 16)) {
                    CommentsState paging1 = this.uiState.cases;
                    boolean loading1 = paging1.loading;
                    Object items = paging1.value;
                    // Counts as loading more only when a page already exists. Loading true with
                    // value null gives false, which leaves the first-load case to the mode 0 view.
                    boolean isLoadingMore = loading1 && items != null;
                    // An error is passed to the footer only when a page exists, so a failed first
                    // load shows no footer error.
                    String error1 = items != null ? paging1.error : null;
                    CommunityPage data = (CommunityPage) items;
                    Object nextCursor = data != null ? data.getNextCursor() : null;
                    // Example: a page whose next cursor is null gives hasMore false; a missing
                    // page also gives false.
                    boolean hasMore = nextCursor != null;
                    boolean changed1 = composer.i(this.handler) | composer.h(flag);
                    Object parent1 = composer.T();
                    if (changed1 || parent1 == cache) {
                        parent1 = new PublishHandlerCallback(this.handler, flag, 2);
                        composer.o0(parent1);
                    }
                    ComplaintScreens.LoadMoreFooter(0, (Callback2) parent1, composer, error1, isLoadingMore, hasMore);
                } else {
                    composer.Z();
                }
                return u;
        }
    }
}
