package unnamed;

/**
 * The legacy record management cannot be reached for now; LegacyRecordMessages gives it an empty
 * text. In no file: its own members are unknown.
 */
public final class UnavailableException extends Exception {
}
