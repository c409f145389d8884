/*
 * Sends each lifecycle event to one observer. During the callback, state holds the lower of the
 * old and target states, for example STARTED when leaving RESUMED, and afterwards it holds the
 * target.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleDispatcher {
    public Lifecycle.State state;
    public LifecycleObserver2 observer;

    public final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State newState = event.getTargetState();
        state = min(state, newState);
        observer.onStateChanged(owner, event);
        state = newState;
    }

    private Lifecycle.State min(Lifecycle.State state1, Lifecycle.State state2) {
        return state1.compareTo(state2) < 0 ? state1 : state2;
    }
}
