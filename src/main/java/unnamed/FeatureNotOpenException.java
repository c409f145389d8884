package unnamed;

/**
 * The legacy record management is not open (yet) for the account; LegacyRecordMessages gives its
 * text. In no file: its own members are unknown.
 */
public final class FeatureNotOpenException extends Exception {
}
