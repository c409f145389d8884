/*
 * Contract for objects that accept ControlCallback listeners and can be reset.
 */
package unnamed;

public interface ResettableListener {
    void addListener(ControlCallback controlCallback);

    void reset();
}
