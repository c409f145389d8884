package unnamed;

import okhttp3.ResponseBody;

/** Another name of the app's Response (see ApiResponse); the one services hand out. */
public class ApiResult<T> extends ApiResponse<T> {
    ApiResult(okhttp3.Response raw, T body, ResponseBody errorBody) {
        super(raw, body, errorBody);
    }
}
