/*
 * Enumeration of result states, with UNKNOWN as its only constant.
 */
package unnamed;

public enum ResultState {
    UNKNOWN
}
