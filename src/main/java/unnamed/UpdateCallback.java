/*
 * Callback with a single method, dispatch, that takes no arguments and returns nothing.
 */
package unnamed;

public interface UpdateCallback {
    void dispatch();
}
