/*
 * Callback contract with one method that takes a CallbackPayload and returns nothing.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(CallbackPayload payload);
}
