/*
 * Collects flow values for SourcesViewModel. mode picks the handler: mode 0 takes account updates,
 * and any other mode takes a numeric value. Both handlers can clear the view model, pass a new
 * ScreenState that keeps the current content to stateFlow.l, and reload when the view model is
 * active.
 */
package unnamed;

import kotlin.Unit;

public final class DeviceLinkCollector implements FlowCollector {

    public final int mode;

    public final SourcesViewModel owner;

    public DeviceLinkCollector(SourcesViewModel sourcesviewmodel, int mode) {
        this.mode = mode;
        this.owner = sourcesviewmodel;
    }

    @Override
    public final Object j(Object object, Continuation2 continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SourcesViewModel viewModel = this.owner;

        switch (mode) {
            case 0:
                PortraitAccount portraitaccount = (PortraitAccount) object;
                // Equal accounts are ignored; lastKey is dereferenced next, so it must be non-null
                // here.
                if (!Objects2.nullSafeEquals(portraitaccount, viewModel.lastKey)) {
                    // A previous key with id 0 counts as the first load; it records the account
                    // and drops currentSource but skips clearing and reloading.
                    boolean initialLoad = viewModel.lastKey.id == 0L;
                    viewModel.lastKey = portraitaccount;
                    viewModel.currentSource = null;
                    if (!initialLoad) {
                        viewModel.clearAll();
                        mx8 state = viewModel.stateFlow;
                        ScreenState current = (ScreenState) state.getValue();
                        SourceState contentState = current.content;
                        // A null nickname marks the new state SIGNED_OUT, and that also blocks the
                        // reload below.
                        LoadState8 authState = portraitaccount.nickname == null ? LoadState8.SIGNED_OUT : LoadState8.IDLE;
                        state.l(null, new ScreenState(null, authState, contentState, null, null, null, 8388601));
                        if (viewModel.active && portraitaccount.nickname != null) {
                            viewModel.reloadCurrent();
                        }
                    }
                }
                return unit;
            // The value is unboxed only to check its type, so a non-Number throws
            // ClassCastException; every such value resets state and sets a fixed message, whatever
            // the number is.
            default:
                ((Number) object).longValue();
                viewModel.clearAll();
                mx8 state = viewModel.stateFlow;
                ScreenState latest = (ScreenState) state.getValue();

                state.l(null, new ScreenState(null, null, latest.content, null, "\u5173\u6ce8\u7528\u9014\u6216\u76ee\u6807\u5df2\u53d8\u5316\uff0c\u6b63\u5728\u91cd\u65b0\u6838\u5bf9\u3002", null, 8323067));
                if (viewModel.active) {
                    viewModel.reloadCurrent();
                }
                return unit;
        }

    }

}
