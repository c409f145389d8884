/*
 * Lists three states of an entry, pending, applied and blocked, with no fields or methods.
 */
package unnamed;

public enum EntryState2 {
    PENDING,
    APPLIED,
    BLOCKED,
}
