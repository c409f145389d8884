package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The restart call of a composable, chosen by kind: it composes the same content again with the
 * arguments it was called with and the caller's changed bits (kind 12: ComposeHostView's content).
 */
public final class a0 implements BinaryOperation {
    public final int kind;
    public final Object target;
    public final int changed;

    public a0(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 12:
                ((ComposeHostView) this.target).a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart call of kind " + this.kind);
        }
    }
}
