/*
 * Four actions that can be applied to an object.
 */
package unnamed;

public enum ObjectAction {
    STOP_USE,
    RESUME,
    DELETE,
    ACKNOWLEDGE
}
