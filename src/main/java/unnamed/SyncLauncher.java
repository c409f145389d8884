/*
 * A no-argument callback that moves a pager by one step and reports whether it started a move. It
 * does this by launching a PagerScrollCoroutine in the stored scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SyncLauncher implements lx2 {
    public final int kind;
    public final PagerController state;
    public final CoroutineScope scope;

    public SyncLauncher(PagerController pagerState, CoroutineScope routeScope, int kindValue) {
        this.kind = kindValue;
        this.state = pagerState;
        this.scope = routeScope;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        CoroutineScope scope = this.scope;
        PagerController state = this.state;
        boolean handled = false;
        // Kinds 0 and 2 scroll back, while kind 1 and any other kind scroll forward. Each branch
        // checks the pager first: when canScrollBack or canScrollForward is false nothing is
        // launched and false is returned.
        switch (kind) {
            case 0:
                if (state.canScrollBack()) {
                    // The PagerScrollCoroutine's last argument sets the direction, 0 with the back
                    // check and 1 with the forward check. launch returns without waiting for the
                    // coroutine, so true means a scroll was started, not that it finished.
                    CoroutineLauncher.launch(scope, null, null, new PagerScrollCoroutine(state, null, 0), 3);
                    handled = true;
                }
                return handled;
            case 1:
                if (state.canScrollForward()) {
                    CoroutineLauncher.launch(scope, null, null, new PagerScrollCoroutine(state, null, 1), 3);
                    handled = true;
                }
                return handled;
            case 2:
                if (state.canScrollBack()) {
                    CoroutineLauncher.launch(scope, null, null, new PagerScrollCoroutine(state, null, 0), 3);
                    handled = true;
                }
                return handled;
            default:
                if (state.canScrollForward()) {
                    CoroutineLauncher.launch(scope, null, null, new PagerScrollCoroutine(state, null, 1), 3);
                    handled = true;
                }
                return handled;
        }
    }
}
