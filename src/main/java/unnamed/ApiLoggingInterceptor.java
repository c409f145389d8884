package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Logs failed API calls and always hands the response on unchanged.
 */
public final class ApiLoggingInterceptor implements Interceptor {
    /**
     * Captures a signed integer code, and a traceId of 1 to 128 characters containing no quote or
     * backslash.
     */
    public static final RegexPattern CODE_PATTERN = new RegexPattern("\"code\"\\s*:\\s*(-?\\d+)");
    public static final RegexPattern TRACE_ID_PATTERN = new RegexPattern("\"traceId\"\\s*:\\s*\"([^\"\\\\]{1,128})\"");
    public final Logger2 logger;

    public ApiLoggingInterceptor(Logger2 logger2) {
        logger2.getClass();
        this.logger = logger2;
    }

    @Override // unnamed.Interceptor
    public final Response intercept(ControllerListener chain) {
        try {
            Logger2 logger = this.logger;
            AuthHelper request = (AuthHelper) chain.request;
            String urlString = ((HttpUrl) request.url).toUrlString();
            Response response;
            try {
                // proceed() can throw IOException without declaring it; this keeps the catch below legal
                if (false) {
                    throw (IOException) null;
                }
                response = chain.proceed(request);
            } catch (IOException e) {
                // A transport failure is logged with status 0 and no code or trace id, then
                // rethrown.
                ApiFailureEvent event = new ApiFailureEvent((String) request.label, urlString, 0, null, null);
                logger.getClass();
                Log.w("BrightvaleApi", event.toLogMessage());
                throw e;
            }
            ResponseBody responseBody = response.body;
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            String contentTypeValue = contentType != null ? contentType.value : null;
            if (contentTypeValue == null) {
                contentTypeValue = "";
            }
            // Successful responses whose content type does not contain "json" are returned without
            // the body being read.
            if (response.isSuccessful() && !Strings.contains(contentTypeValue, "json", false)) {
                return response;
            }
            String bodyText = "";
            Object body;
            try {
                body = response.peekBody().string();
            } catch (Throwable th) {
                body = new FailureResult(th);
            }
            // If reading the body fails, bodyText stays empty, so neither pattern matches.
            if (!(body instanceof FailureResult)) {
                bodyText = (String) body;
            }
            FeedbackTarget codeMatch = CODE_PATTERN.findAt(bodyText, 0);
            String codeText = codeMatch != null ? (String) ((EnhancedStringBuffer) codeMatch.groups()).get(1) : null;
            // A code that does not parse as an int, such as one that overflows, becomes null and
            // is treated as no code.
            Integer code = codeText != null ? StringParser.toIntOrNullLocal(codeText) : null;
            FeedbackTarget traceMatch = TRACE_ID_PATTERN.findAt(bodyText, 0);
            String traceId = traceMatch != null ? (String) ((EnhancedStringBuffer) traceMatch.groups()).get(1) : null;
            if (traceId == null) {
                // When the body holds no traceId, the X-Trace-Id response header is used.
                traceId = Response.header(response, "X-Trace-Id");
            }
            // A call is logged when the HTTP status fails or the body code is nonzero. For
            // example, HTTP 200 with "code": -1 is logged.
            if (!response.isSuccessful() || (code != null && code.intValue() != 0)) {
                ApiFailureEvent event = new ApiFailureEvent((String) request.label, urlString, response.code, code, traceId);
                logger.getClass();
                Log.w("BrightvaleApi", event.toLogMessage());
            }
            return response;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
