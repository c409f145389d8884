/*
 * Contract with two notifications, onStart and onStop.
 */
package unnamed;

public interface Lifecycle {

    void onStart();

    void onStop();
}
