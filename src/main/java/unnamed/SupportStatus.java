/*
 * Three-way support answer: supported, unsupported, or unknown.
 */
package unnamed;

public enum SupportStatus {
    SUPPORTED,
    UNSUPPORTED,
    UNKNOWN
}
