/*
 * Three parameterless void hooks that implementers supply: onCancel, onFinish, onStart.
 */
package unnamed;

public interface SyncCallback2 {
    void onCancel();

    void onFinish();

    void onStart();
}
