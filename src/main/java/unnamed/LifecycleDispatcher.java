package unnamed;

public final class LifecycleDispatcher {
    public LifecycleState state;
    public LifecycleObserver2 observer;

    /**
     * During the callback, state is the lower of the old state and the target state in enum order.
     * Only afterwards does it become the target state.
     */
    public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        state = min(state, newState);
        observer.onStateChanged(owner, event);
        state = newState;
    }

    private LifecycleState min(LifecycleState state1, LifecycleState state2) {
        return state1.compareTo(state2) < 0 ? state1 : state2;
    }
}
