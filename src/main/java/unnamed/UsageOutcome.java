package unnamed;

/**
 * The outcome that a recording sync event reports (EventSummary.category). RecordingSyncManager
 * sends UNKNOWN; no file names another constant.
 */
public enum UsageOutcome {
    UNKNOWN
}
