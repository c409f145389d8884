/*
 * Enumerates six status values; ordinals follow declaration order, with NO_RECORD_7D first.
 */
package unnamed;

public enum RecordStatus2 {
    NO_RECORD_7D,
    NO_DEVICE,
    NOT_AVAILABLE_YET,
    TIME_UNRESOLVED,
    NOT_AUTHORIZED,
    UNKNOWN
}
