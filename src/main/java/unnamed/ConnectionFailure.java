package unnamed;

/**
 * Why a network request failed (NetworkRequestException.reason): HttpRequestSender reports a
 * TIMEOUT as a timeout and any other failure as a network error. No file names another constant.
 */
public enum ConnectionFailure {
    UNKNOWN,
    TIMEOUT
}
