/*
 * Declares the steps of one request/response exchange: write headers and body, flush or finish the
 * request, read response headers, body, length and trailers, and cancel.
 */
package unnamed;

import java.io.IOException;

public interface ExchangeCodec {
    void cancel();

    Sink createRequestBody(AuthHelper authHelper, long contentLength);

    void finishRequest();

    void flushRequest();

    Source openResponseBodySource(Response response);

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    TrailerHeaders trailers();

    void writeRequestHeaders(AuthHelper authHelper) throws IOException;
}
