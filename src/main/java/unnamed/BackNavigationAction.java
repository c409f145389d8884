/*
 * Wraps a back-navigation step as a no-argument function that captures a view model, a callback
 * and a Compose State. Each invoke hands all three to HealthPortraitRouteActions.back and returns
 * Unit. The two constructors differ only in the kind they record: 0 for a WritableState, 1 for a
 * plain State.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackNavigationAction extends FunctionReference3 implements Function0 {
    public final int kind;
    public final HealthPortraitViewModel model;
    public final Function0 onBack;
    public final State state;

    public BackNavigationAction(HealthPortraitViewModel model, Function0 onBack, WritableState state) {
        // The superclass receives a description of the referenced function: arity 0, its owner
        // class, its name and its JVM signature.
        super(0, HealthPortraitRouteKt.class, "back", "HealthPortraitRoute$back(Lcom/obvato/android/health/portrait/HealthPortraitViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;)V", 0);
        this.kind = 0;
        this.model = model;
        this.onBack = onBack;
        this.state = state;
    }

    public BackNavigationAction(HealthPortraitViewModel model, Function0 onBack, State state) {
        super(0, HealthPortraitRouteKt.class, "back", "HealthPortraitRoute$back(Lcom/obvato/android/health/portrait/HealthPortraitViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;)V", 0);
        this.kind = 1;
        this.model = model;
        this.onBack = onBack;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final HealthPortraitViewModel model = this.model;
        final Function0 onBack = this.onBack;
        final State state = this.state;
        // The branches are identical, so kind 0, kind 1 and any other value all make the same back
        // call.
        switch (this.kind) {
            default:
                HealthPortraitRouteActions.back(model, onBack, state);
                return unit;
            case 0:
                HealthPortraitRouteActions.back(model, onBack, state);
                return unit;
        }
    }
}
