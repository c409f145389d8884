package unnamed;

/**
 * Why a request got no usable reply (NoReplyException.reply), as HttpRequestSender classifies a
 * failure: not sent, timed out, no network, signed out, another account, a reply it cannot read.
 * KeyEventDispatch.getErrorMessage picks its text by ordinal, in this order; its cases 6 and 7
 * name constants that no file names, so they are not written.
 */
public enum RequestError {
    NOT_SENT,
    TIMEOUT,
    NETWORK,
    SIGNED_OUT,
    SESSION_CHANGED,
    MALFORMED_REPLY
}
