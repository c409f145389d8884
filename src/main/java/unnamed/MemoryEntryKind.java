/*
 * Lists four sources of a memory entry, from user statements to model inferences.
 */
package unnamed;

public enum MemoryEntryKind {
    USER_STATEMENT,
    MEASUREMENT_RECORD,
    USER_CONFIRMED_MEMORY,
    MODEL_INFERENCE;

    MemoryEntryKind() {
    }
}
