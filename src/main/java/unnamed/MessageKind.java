/*
 * Five message kinds; the constants carry no fields or behavior.
 */
package unnamed;

public enum MessageKind {
    USER_MESSAGE,
    CLIENT_ASSISTANT,
    STRUCTURED_RECORD,
    WATCH_RECORD,
    PHONE_AGGREGATE
}
