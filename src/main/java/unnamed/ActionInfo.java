package unnamed;

/**
 * The empty base that the decompiler gave unrelated value classes (ExpiringKey, ExpiringToken,
 * FlowFailure, HistoryTimestamp, ...); none of them reads or overrides anything of it.
 */
public abstract class ActionInfo {
}
