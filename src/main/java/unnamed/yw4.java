package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A lifecycle that its owner moves by hand (androidx's LifecycleRegistry): e hands it an event. The
 * registry checks that it is moved on the main thread whatever the second argument asks.
 */
public class yw4 extends LifecycleRegistry {
    public yw4(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }

    public final void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
