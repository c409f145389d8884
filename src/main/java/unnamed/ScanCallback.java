/*
 * Receives a scan's lifecycle events, including each indexed item and retry values.
 */
package unnamed;

public interface ScanCallback {
    void onBegin();

    void onCancel();

    void onEnd();

    void onItem(long index, LevelKey key);

    void onRetry(long value);

    void onStop();
}
