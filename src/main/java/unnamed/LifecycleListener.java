/*
 * Callback contract for the error, retry and success outcomes of an operation.
 */
package unnamed;

public interface LifecycleListener {
    void onError();

    void onRetry();

    void onSuccess();
}
