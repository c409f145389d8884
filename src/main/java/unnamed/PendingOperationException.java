package unnamed;

/**
 * An earlier legacy record operation is not settled yet; LegacyRecordMessages gives its text. In no
 * file: its own members are unknown.
 */
public final class PendingOperationException extends Exception {
}
