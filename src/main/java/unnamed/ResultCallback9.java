/*
 * Single-method callback that is handed one CallResult through onResult.
 */
package unnamed;

public interface ResultCallback9 {
    void onResult(CallResult result);
}
