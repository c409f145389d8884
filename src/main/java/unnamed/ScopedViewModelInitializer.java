/*
 * Turns a DisposableEffectScope argument into an ActionDelegate over the held ObserverRegistry,
 * passing 0 when kind is 0 and 1 for any other kind.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

public final class ScopedViewModelInitializer implements SuspendFunction1 {
    public final ObserverRegistry viewModelStore;
    public final int kind;

    public ScopedViewModelInitializer(ObserverRegistry observerRegistry, int i) {
        this.kind = i;
        this.viewModelStore = observerRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch checks the argument first: anything that is not a DisposableEffectScope
        // fails with ClassCastException, and null fails at getClass.
        switch (this.kind) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                return new ActionDelegate(this.viewModelStore, 0);
            default:
                ((DisposableEffectScope) obj).getClass();
                return new ActionDelegate(this.viewModelStore, 1);
        }
    }
}
