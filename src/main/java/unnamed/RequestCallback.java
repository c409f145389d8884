/*
 * Receives the outcome of an HttpCall: either the failure's Throwable or the ApiResult on success.
 */
package unnamed;

public interface RequestCallback {
    void onFailure(HttpCall call, Throwable throwable);
    void onSuccess2(HttpCall call, ApiResult success);
}
