package unnamed;

/**
 * The constant order fixes ordinal(): COMPLETE 0, PARTIAL_SCAN 1, EMPTY 2.
 */
public enum DayScanStatus {
    COMPLETE,
    PARTIAL_SCAN,
    EMPTY
}
