/*
 * ResponseBody that forwards length, media type and close to a delegate, but serves reads through
 * its own buffered source.
 */
package unnamed;

import java.io.IOException;

public final class ResponseBodyWrapper extends ResponseBody {
    public IOException readError;
    public final ResponseBody delegate;
    public final BufferedSource2 bufferedSource;

    public ResponseBodyWrapper(ResponseBody delegate) {
        this.delegate = delegate;
        // The delegate's source is taken once here and wrapped together with this wrapper, so
        // source() returns the same BufferedSource2 on every call.
        WrappedSource wrapped = new WrappedSource(this, delegate.source());
        this.bufferedSource = new BufferedSource2(wrapped);
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }
}
