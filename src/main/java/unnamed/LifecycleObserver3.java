package unnamed;

/**
 * androidx.lifecycle's LifecycleObserver under the app's name (the app's copy of the lifecycle
 * observer cache checks classes against it; CoroutineCall removes one from a Lifecycle).
 */
public interface LifecycleObserver3 extends androidx.lifecycle.LifecycleObserver {
}
