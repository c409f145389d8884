/*
 * Builds the body of a disposable effect. Each call registers a new StateObserver tied to the
 * shared counter on the lifecycle. It then returns a LifecycleAction that carries the lifecycle
 * and that same observer. kind picks the variant: 0 uses observer mode 0 and action tag 3, and any
 * other value uses mode 1 and tag 20. The effect scope argument is only checked for null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.DisposableEffectScope;

public final class FlowFactory implements SuspendFunction1 {
    public final int kind;
    public final Lifecycle lifecycle;
    public final MutableIntState counter;

    public FlowFactory(Lifecycle lifecycle, MutableIntState counter, int i) {
        this.kind = i;
        this.lifecycle = lifecycle;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        StateObserver observer;
        int kind = this.kind;
        MutableIntState counter = this.counter;
        Lifecycle lifecycle = this.lifecycle;
        ((DisposableEffectScope) obj).getClass();
        switch (kind) {
            case 0:
                observer = new StateObserver(counter, 0);
                lifecycle.addObserver(observer);
                return new LifecycleAction(3, lifecycle, observer);
            default:
                observer = new StateObserver(counter, 1);
                lifecycle.addObserver(observer);
                return new LifecycleAction(20, lifecycle, observer);
        }
    }
}
