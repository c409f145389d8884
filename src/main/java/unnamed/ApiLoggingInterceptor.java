/*
 * Watches each HTTP call through an OkHttp chain and writes a warning under one log tag when the
 * call fails. A transport IOException is logged with status 0 and then rethrown. A successful
 * response whose content type lacks "json" is returned without its body being read. For any other
 * response, a peeked copy of the body is scanned for a numeric "code" and a "traceId"; the trace
 * id falls back to the X-Trace-Id header. A warning is logged when the HTTP status is not
 * successful or the code is present and nonzero, and the response is always passed back unchanged.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiLoggingInterceptor implements Interceptor {
    /**
     * Group 1 is an optionally negative run of digits after "code", so {"code": -3} yields "-3";
     * toIntOrNull turns digit runs too large for an int into null.
     */
    public static final Regex CODE_PATTERN = new Regex("\"code\"\\s*:\\s*(-?\\d+)");
    /**
     * Matches a quoted value of 1 to 128 characters with no quote or backslash; longer or escaped
     * ids fail to match and the header is used instead.
     */
    public static final Regex TRACE_ID_PATTERN = new Regex("\"traceId\"\\s*:\\s*\"([^\"\\\\]{1,128})\"");
    public final Logger2 logger;

    /**
     * getClass() serves only as a null check, so a null logger fails here with a
     * NullPointerException.
     */
    public ApiLoggingInterceptor(Logger2 logger2) {
        logger2.getClass();
        this.logger = logger2;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Logger2 logger = this.logger;
            Request request = chain.request();
            String urlString = request.url().encodedPath();
            Response response;
            try {
                // proceed() can throw IOException without declaring it; this keeps the catch below legal
                if (false) {
                    throw (IOException) null;
                }
                response = chain.proceed(request);
            } catch (IOException e) {
                // No response exists here, so the event carries status 0 and no body code or trace
                // id; rethrowing keeps the failure visible to the caller.
                ApiFailureEvent event = new ApiFailureEvent(request.method(), urlString, 0, null, null);
                logger.getClass();
                Log.w("BrightvaleApi", event.describe());
                throw e;
            }
            ResponseBody responseBody = response.body();
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            String contentTypeValue = contentType != null ? contentType.toString() : null;
            if (contentTypeValue == null) {
                contentTypeValue = "";
            }
            // Error responses always go on to the body scan, even when their content type is not
            // JSON.
            if (response.isSuccessful() && !Strings.contains(contentTypeValue, "json", false)) {
                return response;
            }
            String bodyText = "";
            Object body;
            try {
                // peekBody copies the body up to the given byte limit without consuming the
                // original, so downstream readers still get the full body; any failure leaves
                // bodyText empty and the patterns find nothing.
                body = response.peekBody(Long.MAX_VALUE).string();
            } catch (Throwable th) {
                body = new FailureResult(th);
            }
            if (!(body instanceof FailureResult)) {
                bodyText = (String) body;
            }
            // Only the first match counts, and a missing or non-int code leaves code null.
            MatchResult codeMatch = CODE_PATTERN.find(bodyText, 0);
            String codeText = codeMatch != null ? codeMatch.getGroupValues().get(1) : null;
            Integer code = codeText != null ? StringsKt.toIntOrNull(codeText) : null;
            MatchResult traceMatch = TRACE_ID_PATTERN.find(bodyText, 0);
            String traceId = traceMatch != null ? traceMatch.getGroupValues().get(1) : null;
            if (traceId == null) {
                traceId = response.header("X-Trace-Id");
            }
            // For example, HTTP 200 with {"code":0} is not logged, HTTP 200 with {"code":1001} is
            // logged with code 1001, and HTTP 500 is logged even when the body has no code.
            if (!response.isSuccessful() || (code != null && code.intValue() != 0)) {
                ApiFailureEvent event = new ApiFailureEvent(request.method(), urlString, response.code(), code, traceId);
                logger.getClass();
                Log.w("BrightvaleApi", event.describe());
            }
            return response;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, letting IOException leave intercept even
            // though the method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through as is; the
        // RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
