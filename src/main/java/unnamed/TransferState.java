/*
 * Lists the states a transfer can be in: idle and sending, stop handshakes, device outcomes, a
 * user-confirmed end, rejection and UNKNOWN.
 */
package unnamed;

public enum TransferState {
    IDLE,
    SENDING,
    ACKNOWLEDGED,
    RECEIVING,
    STOPPING,
    STOP_ACKNOWLEDGED,
    DEVICE_COMPLETED,
    DEVICE_CANCELLED,
    DEVICE_FAILED,
    DEVICE_ENDED,
    USER_CONFIRMED_END,
    REJECTED,
    UNKNOWN
}
