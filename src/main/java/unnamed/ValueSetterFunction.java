/*
 * Function whose `kind` picks one of two actions on an `AnnotatedTextRenderer` and a delegate
 * function. Kind 0 publishes a `RenderResult` into the renderer's current value and forwards it to
 * the delegate. Any other kind adds the delegate to the renderer's cache and returns a
 * `CoroutineCall` over both.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

public final class ValueSetterFunction implements SuspendFunction1 {
    public final int kind;
    public final SuspendFunction1 delegate;
    public final AnnotatedTextRenderer state;

    public ValueSetterFunction(AnnotatedTextRenderer state, SuspendFunction1 delegate, int kind) {
        this.kind = kind;
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SuspendFunction1 delegate = this.delegate;
        AnnotatedTextRenderer state = this.state;
        switch (kind) {
            case 0: {
                RenderResult result = (RenderResult) obj;
                // Kind 0 accepts a null state or a null delegate and skips each step whose target
                // is null.
                if (state != null) {
                    state.current.setValue(result);
                }
                if (delegate != null) {
                    delegate.invoke(result);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Any other kind needs a non-null state and an argument that is a
                // `DisposableEffectScope`.
                DisposableEffectScope effect = (DisposableEffectScope) obj;
                state.cache.add(delegate);
                return new CoroutineCall(23, state, delegate);
            }
        }
    }
}
