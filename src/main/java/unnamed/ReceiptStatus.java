/*
 * Four receipt states, with UNKNOWN declared last.
 */
package unnamed;

public enum ReceiptStatus {
    RECEIVED,
    INSPECTED,
    REVIEWING,
    UNKNOWN;
}
