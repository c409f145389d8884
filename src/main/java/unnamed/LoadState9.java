/*
 * Four states, declared in the order NOT_YET, PENDING, DONE, UNKNOWN.
 */
package unnamed;

public enum LoadState9 {
    NOT_YET,
    PENDING,
    DONE,
    UNKNOWN;
}
