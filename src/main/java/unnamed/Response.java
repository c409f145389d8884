/*
 * Immutable HTTP response: request, protocol, status, TLS handshake, headers and optional body. It
 * also links to the network, cache and prior responses and keeps the send and receive times.
 * newBuilder loads a builder from every field so a changed copy can be built. The body, the linked
 * responses and the exchange pass over by reference, while headers go through their own builder.
 * close and peekBody both act on the body.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;

public final class Response implements Closeable {
    public final AuthHelper request;
    public final HttpProtocol protocol;
    public final String message;
    public final int code;
    public final TlsHandshake handshake;
    public final Headers2 headers;
    public final FileResponse body;
    public final Response networkResponse;
    public final Response priorResponse;
    public final Response cacheResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final MediaImageWriter exchange;

    public Response(AuthHelper request, HttpProtocol protocol, String message, int code, TlsHandshake handshake, Headers2 headers, FileResponse body, Response networkResponse, Response priorResponse, Response cacheResponse, long sentRequestAtMillis, long receivedResponseAtMillis, MediaImageWriter exchange) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.priorResponse = priorResponse;
        this.cacheResponse = cacheResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
    }

    public static String header(Response response, String name) {
        String value = response.headers.get(name);
        // Both branches yield the stored value, so a missing header comes back as null.
        return value == null ? null : value;
    }

    public final boolean isSuccessful() {
        // Only 2xx codes count: 204 gives true, 304 and 199 give false.
        return 200 <= this.code && code < 300;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        builder.headers = this.headers.newBuilder();
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.priorResponse = this.priorResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        return builder;
    }

    @Override
    public final void close() {
        FileResponse body = this.body;
        if(body == null) {
            // A response without a body fails here instead of closing nothing.
            Preconditions2.failState("response is not eligible for a body and must not be closed");
            return;
        }
        body.close();
    }

    /**
     * The body is read without a null check, so it must be present.
     */
    public final BufferedBody peekBody() throws EOFException {
        FileResponse body = this.body;
        BufferedSource2 source = body.source().peek();
        BufferRef buffer = new BufferRef();
        source.request(4096L);
        // After asking for 4096 bytes, copies at most that many: a 1000-byte body copies 1000, a
        // 10000-byte body copies 4096.
        long remaining = Math.min(4096L, source.buffer.size);
        while(remaining > 0L) {
            long read = source.read(buffer, remaining);
            // A read of -1 before the counted bytes arrive means the stream ended early, which
            // raises EOFException.
            if(read == -1L) {
                throw new EOFException();
            }
            remaining -= read;
        }
        return new BufferedBody(body.contentType(), buffer.size, buffer, 1);
    }

    @Override
    public final String toString() {
        // The url comes from the request, not from this response.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + (RequestUrl) this.request.url + "}";
    }
}
