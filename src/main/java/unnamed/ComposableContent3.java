/*
 * A composable function object that renders BottomSheetContent from a stored selection state and
 * five callbacks when it is invoked with a Composer, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent3 implements Function2 {

    /**
     * Selects a branch in invoke; every value, including 0, leads to the same BottomSheetContent
     * call with the same arguments.
     */
    public final int kind;
    public final SelectionState layoutState;
    public final Callback2 onAction;
    public final Callback2 onSecondary;
    public final Callback2 onBack;
    public final Callback2 onRetry;
    public final Callback2 onDismiss;

    public ComposableContent3(SelectionState layoutState, Callback2 onAction, Callback2 onSecondary, Callback2 onBack, Callback2 onRetry, Callback2 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.layoutState = layoutState;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    /**
     * The first argument must be a Composer, because both branches cast it before rendering.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int spread;
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (currentKind) {
            case 0: {
                Composer layout = (Composer) composer;
                // The changed flags passed on come from BitOps.spreadBits(1), not from the
                // caller's value.
                spread = BitOps.spreadBits(1);
                RequestBodyFactory.BottomSheetContent(this.layoutState, this.onAction, this.onSecondary, this.onBack, this.onRetry, this.onDismiss, layout, spread);
                break;
            }
            default: {
                Composer layout2 = (Composer) composer;
                spread = BitOps.spreadBits(1);
                RequestBodyFactory.BottomSheetContent(this.layoutState, this.onAction, this.onSecondary, this.onBack, this.onRetry, this.onDismiss, layout2, spread);
                break;
            }
        }

        return unit;
    }
}
