/*
 * A ReportException with the fixed message "Network request failed" that records a
 * ConnectionFailure reason, which is UNKNOWN when none is given.
 */
package unnamed;

public final class NetworkRequestException extends ReportException {
    public final ConnectionFailure reason;

    public NetworkRequestException(ConnectionFailure connectionFailure) {
        super("Network request failed");
        this.reason = connectionFailure;
    }

    public NetworkRequestException() {
        this(ConnectionFailure.UNKNOWN);
    }
}
