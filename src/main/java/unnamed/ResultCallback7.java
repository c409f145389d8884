/*
 * Two-method callback: an entity on success or a throwable on error.
 */
package unnamed;

public interface ResultCallback7 {
    void onSuccess(Object entity);

    void onError(Throwable throwable);
}
