/*
 * Declares eight constants whose declaration order fixes their ordinals, from NOT_STARTED at zero
 * through READING_RESPONSE at seven.
 */
package unnamed;

public enum ConnectionStage {
    NOT_STARTED,
    DNS,
    CONNECTING,
    TLS,
    CONNECTED,
    UPLOADING,
    WAITING_RESPONSE,
    READING_RESPONSE
}
