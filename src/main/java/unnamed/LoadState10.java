/*
 * Three load states, with ordinals in the order pending, ready, failed.
 */
package unnamed;

public enum LoadState10 {
    PENDING,
    READY,
    FAILED
}
