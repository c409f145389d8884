/*
 * Two-argument composable lambda that renders content through ContentRenderer with its six
 * captured values and the current composer.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LaunchedCollector extends TypedSerializable implements BinaryOperation {
    /**
     * All six values are captured once at construction and passed to render unchanged on every
     * invocation.
     */
    public final boolean flag;
    public final Modifier scope;
    public final AnimationSpec selectedValueA;
    public final TransitionSpec selectedValueB;
    public final String powuResult;
    public final ComposableLambda10 composableLambda10;

    public LaunchedCollector(boolean flag, Modifier scope, AnimationSpec selectedValueA, TransitionSpec selectedValueB, String powuResult, ComposableLambda10 composableLambda10, int unused) {
        super(2);
        this.flag = flag;
        this.scope = scope;
        this.selectedValueA = selectedValueA;
        this.selectedValueB = selectedValueB;
        this.powuResult = powuResult;
        this.composableLambda10 = composableLambda10;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The flag word given to render is computed from a constant, so it is the same on every
        // call.
        int bits = BitOps.spreadBits(1600519);
        ContentRenderer.render(this.flag, this.scope, this.selectedValueA, this.selectedValueB, this.powuResult, this.composableLambda10, composer, bits);
        return Unit.INSTANCE;
    }
}
