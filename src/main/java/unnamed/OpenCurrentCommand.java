/*
 * A no-argument callable that captures a screen, three view models and two state holders. On each
 * invoke it passes them unchanged to WatchRouteActions.openCurrentCommand and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class OpenCurrentCommand extends FunctionReference3 implements NoArgFunction {
    public final Screen page;
    public final QuotaViewModel archiveViewModel;
    public final DeviceNavigationViewModel viewModel;
    public final HealthArchiveViewModel heartArchiveViewModel;
    public final ValueProvider3 currentState;
    public final MutableValueProvider archiveState;

    public OpenCurrentCommand(Screen screen, QuotaViewModel quotaViewModel, DeviceNavigationViewModel deviceNavigationViewModel, HealthArchiveViewModel healthArchiveViewModel, ValueProvider3 state, MutableValueProvider state2) {
        // Arity 0 matches invoke, which takes no arguments. The name and signature string describe
        // the referenced route function to the FunctionReference3 base.
        super(0, ResponseParser.class, "openCurrentCommand", "WatchRoute$openCurrentCommand(Lcom/obvato/android/watch/WatchPage;Lcom/obvato/android/watch/WatchArchiveViewModel;Lcom/obvato/android/watch/WatchViewModel;Lcom/obvato/android/watch/WatchHeartArchiveViewModel;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V", 0);
        this.page = screen;
        this.archiveViewModel = quotaViewModel;
        this.viewModel = deviceNavigationViewModel;
        this.heartArchiveViewModel = healthArchiveViewModel;
        this.currentState = state;
        this.archiveState = state2;
    }

    /**
     * The argument order must match the route function: page, archive model, device model, heart
     * archive model, current state, archive state.
     */
    @Override
    public final Object invoke() {
        WatchRouteActions.openCurrentCommand(this.page, this.archiveViewModel, this.viewModel, this.heartArchiveViewModel, this.currentState, this.archiveState);
        return Unit.INSTANCE;
    }
}
