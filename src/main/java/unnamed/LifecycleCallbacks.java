/*
 * Abstract pair of hooks, given a LifecycleObserver3 when it attaches and when it detaches.
 */
package unnamed;

public abstract class LifecycleCallbacks {
    public abstract void onAttach(LifecycleObserver3 observer);

    public abstract void onDetach(LifecycleObserver3 observer);
}
