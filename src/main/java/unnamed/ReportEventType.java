/*
 * Five kinds of reported event; their declaration order sets the ordinals.
 */
package unnamed;

public enum ReportEventType {
    CLIENT_REPORTED_APP_REQUEST,
    CLIENT_REPORTED_APP_OUTCOME,
    SDK_ACK,
    UNMAPPED_DEVICE_EVENT,
    HISTORICAL_RECORD_IMPORT
}
