/*
 * Function object that, called with a DisposableEffectScope, wraps the stored AnimatedValueState
 * in a new MappedSource; mode 0 passes 0 to MappedSource and every other mode passes 1.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

public final class MappedFunction implements SuspendFunction1 {
    public final int mode;
    public final AnimatedValueState source;

    public MappedFunction(AnimatedValueState flow, int i) {
        this.mode = i;
        this.source = flow;
    }

    @Override
    public final Object invoke(Object obj) {
        int mo = this.mode;
        final AnimatedValueState source = this.source;
        // The argument must be a DisposableEffectScope, or the cast throws ClassCastException.
        DisposableEffectScope it = (DisposableEffectScope) obj;
        switch (mo) {
            case 0:
                return new MappedSource(source, 0);
            default:
                return new MappedSource(source, 1);
        }
    }
}
