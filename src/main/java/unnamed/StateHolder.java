/*
 * Singleton holding one MetricPreviewSession started from the shared INITIAL_STATE.
 */
package unnamed;

public final class StateHolder {
    public static final HolderState INITIAL_STATE = new HolderState(true, null, null);

    public static final StateHolder INSTANCE = new StateHolder();

    public final MetricPreviewSession state = new MetricPreviewSession(StateHolder.INITIAL_STATE);
}
