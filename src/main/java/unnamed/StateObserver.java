/*
 * Observer interface in which only reset must be implemented; the other callbacks default to doing
 * nothing or returning zero.
 */
package unnamed;

public interface StateObserver {
    default public void onEvent(StateEvent stateEvent) {
    }

    default public long getTimestamp(int n) {
        return 0L;
    }

    default public int getCount() {
        return 0;
    }

    default public void onValueChanged(int n, long l) {
    }

    public void reset();
}
