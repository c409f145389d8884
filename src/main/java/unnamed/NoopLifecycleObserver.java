/*
 * Lifecycle observer whose onStateChanged does nothing, so every event it receives is ignored.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class NoopLifecycleObserver
    implements LifecycleObserver2 {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {}
}
