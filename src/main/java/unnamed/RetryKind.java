/*
 * Declares three constants, RETRY, LIBRARY and LIBRARY_OR_RETRY, in ordinal order 0 to 2.
 */
package unnamed;

public enum RetryKind {
    RETRY,
    LIBRARY,
    LIBRARY_OR_RETRY
}
