package unnamed;

import okhttp3.ResponseBody;

/** The obfuscated name of the app's Response (see ApiResponse); the one services hand out. */
public final class f08<T> extends ApiResult<T> {
    f08(okhttp3.Response raw, T body, ResponseBody errorBody) {
        super(raw, body, errorBody);
    }
}
