/*
 * Single-method listener that receives one rt5 item per event.
 */
package unnamed;

public interface Callback3 {
    void onEvent(rt5 item);
}
