package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** An observer of lifecycle events (androidx's LifecycleEventObserver) whose implementers take each event as d. */
public interface tw4 extends LifecycleEventObserver {
    void d(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        d(owner, event);
    }
}
