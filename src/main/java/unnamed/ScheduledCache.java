/*
 * Accepts a listener paired with a cleanup delay and offers a clear operation.
 */
package unnamed;

public interface ScheduledCache {
    void put(long cleanupDelay, ClickInterfaceAdapter listener);

    void clear();
}
