/*
 * Ten constant kinds of change that a comparison can report; they carry no data or behavior.
 */
package unnamed;

public enum RangeChangeKind {
    NEW_OUT_OF_RANGE,
    STILL_OUT_OF_RANGE,
    BACK_IN_RANGE,
    IN_RANGE_CHANGED,
    UNCHANGED,
    NUMERIC_TREND,
    NOT_COMPARABLE,
    ONLY_IN_A,
    ONLY_IN_B,
    UNKNOWN;

    RangeChangeKind() {
    }
}
