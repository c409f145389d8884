package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

/** An observer of lifecycle events (androidx's LifecycleEventObserver) under one of the app's names. */
public interface LifecycleObserver2 extends LifecycleEventObserver {
}
