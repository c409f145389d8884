/*
 * Wraps one StateSnapshot so it can be passed wherever a StateCarrier is expected.
 */
package unnamed;

public final class StateWrapper implements StateCarrier {
    public final StateSnapshot state;

    public StateWrapper(final StateSnapshot stateSnapshot) {
        this.state = stateSnapshot;
    }
}
