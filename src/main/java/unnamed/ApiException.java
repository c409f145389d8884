package unnamed;

/**
 * A call to the Compose app's backend that was refused: the HTTP status (statusCode, also read as
 * status), the code and message of the app's envelope {"code", "message", "data", "traceId"}
 * (code, also read as errorCode), the envelope's subCode where the server gives one, and the error
 * body's text as it came (errorBody, also read as responseBody and body), which callers read for
 * its "reason". One that the app raises itself (a scope or state that changed under it) carries
 * only its message.
 */
public class ApiException extends RuntimeException {
    public final int statusCode;
    public final int status;
    public final int code;
    public final int errorCode;
    public final int subCode;
    public final String message;
    public final String errorBody;
    public final String responseBody;
    public final String body;

    public ApiException(String message) {
        this(0, 0, 0, message, null);
    }

    public ApiException(int statusCode, int code, int subCode, String message, String errorBody) {
        super(message);
        this.statusCode = statusCode;
        this.status = statusCode;
        this.code = code;
        this.errorCode = code;
        this.subCode = subCode;
        this.message = message;
        this.errorBody = errorBody;
        this.responseBody = errorBody;
        this.body = errorBody;
    }
}
