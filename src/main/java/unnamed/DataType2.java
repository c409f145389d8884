package unnamed;

/**
 * The kinds of history the watch worker hands on; a batch item carries the kind's name. The order
 * is fixed: HistoryRecordParser dispatches on the ordinal.
 */
public enum DataType2 {
    ACTIVITY,
    HEART,
    SLEEP_SUMMARY,
    SLEEP_SEGMENTS,
    OXYGEN,
    TEMPERATURE,
    WORKOUT
}
