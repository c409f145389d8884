package unnamed;

/**
 * UNKNOWN is a third value, so a status check here is not a plain boolean.
 */
public enum OpenClosedState {
    /** Status Open. */
    OPEN,
    /** Status Closed. */
    CLOSED,
    /** Status Unknown. */
    UNKNOWN;
}
