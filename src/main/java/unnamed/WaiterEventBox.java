/*
 * Wraps one WaiterEventData, and toString prints it inside WaiterEB(...).
 */
package unnamed;

public final class WaiterEventBox {
    public final WaiterEventData waiter;

    public WaiterEventBox(WaiterEventData waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
