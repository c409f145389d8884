/*
 * A callback that, when called through a, sets the pendingState of its ScreenDependencies to null
 * and returns Unit.INSTANCE. Both kind branches do exactly the same, so kind does not change the
 * result.
 */
package unnamed;

import kotlin.Unit;

public final class RetryAction implements lx2 {
    public final int kind;
    public final ScreenDependencies viewModel;

    public RetryAction(ScreenDependencies viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        ScreenDependencies viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                viewModel.pendingState.set(null);
                return unit;
            default:
                viewModel.pendingState.set(null);
                return unit;
        }
    }
}
