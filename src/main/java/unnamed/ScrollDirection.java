/*
 * Scroll direction, with NONE for no movement.
 */
package unnamed;

public enum ScrollDirection {
    UP,
    DOWN,
    NONE
}
