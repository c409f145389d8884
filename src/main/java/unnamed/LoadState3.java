/*
 * Six load stages, declared from IDLE to SUCCESS in ordinal order.
 */
package unnamed;

public enum LoadState3 {
    IDLE,
    LOADING,
    VERIFYING,
    SUBMITTING,
    ERROR,
    SUCCESS
}
