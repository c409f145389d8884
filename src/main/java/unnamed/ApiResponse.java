package unnamed;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * The app's copy of Retrofit's Response: the HTTP answer (raw), its converted body when the status
 * is 2xx, else the unread error body. The app names it ApiResponse and ApiResult (which
 * extends this one; services hand out ApiResult, see ServiceBuilder); fields go under both the names
 * the app reads (raw, body, errorBody) and its obfuscated ones (a, b, c).
 */
public class ApiResponse<T> {
    public final okhttp3.Response raw;
    public final T body;
    public final ResponseBody errorBody;
    public final okhttp3.Response a;
    public final T b;
    public final ResponseBody c;

    ApiResponse(okhttp3.Response raw, T body, ResponseBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
        this.a = raw;
        this.b = body;
        this.c = errorBody;
    }

    /** A 200 answer made up around body, as Retrofit's Response.success does. */
    public static <T> ApiResult<T> success(T body) {
        okhttp3.Response raw = new okhttp3.Response.Builder()
                .code(200)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/").build())
                .build();
        return new ApiResult<>(raw, body, null);
    }

    public static <T> ApiResult<T> c(T body) {
        return success(body);
    }

    public final okhttp3.Response raw() {
        return this.raw;
    }

    public final T body() {
        return this.body;
    }

    public final ResponseBody errorBody() {
        return this.errorBody;
    }

    public final int code() {
        return this.raw.code();
    }

    public final String message() {
        return this.raw.message();
    }

    public final Headers headers() {
        return this.raw.headers();
    }

    public final boolean isSuccessful() {
        return this.raw.isSuccessful();
    }

    @Override
    public String toString() {
        return this.raw.toString();
    }
}
