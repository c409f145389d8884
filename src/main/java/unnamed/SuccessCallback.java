/*
 * Single-method callback that receives one result object on success.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object result);
}
