/*
 * Holds a StateValue together with a Handle; both fields are final and set only by the
 * constructor.
 */
package unnamed;

public final class StatePair {
    public final StateValue state;
    public final Handle handle;

    public StatePair(StateValue stateValue, Handle handle) {
        this.state = stateValue;
        this.handle = handle;
    }
}
