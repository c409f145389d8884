/*
 * Source that wraps either a byte string (variant 0) or another TimedSource (variant 1) under a
 * given media type. The constructor chosen sets variant, which each method uses to cast delegate
 * back, so the timestamp and body come from the wrapped object while the source type is always the
 * stored one.
 */
package unnamed;

public final class WrappedPayload extends TimedSource {
    public final int variant;
    public final MediaType type;
    public final Object delegate;

    public WrappedPayload(MediaType type, ByteString2 delegate) {
        this.variant = 0;
        this.type = type;
        this.delegate = delegate;
    }

    public WrappedPayload(TimedSource delegate, MediaType type) {
        this.variant = 1;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final long getTimestamp() {
        switch (this.variant) {
            case 0:
                return ((ByteString2) this.delegate).getTimestamp();
            default:
                return ((TimedSource) this.delegate).getTimestamp();
        }
    }

    @Override
    public final MediaType getSource() {
        switch (this.variant) {
            case 0:
                return this.type;
            default:
                return this.type;
        }
    }

    @Override
    public final void process(ByteSink sink) {
        switch (this.variant) {
            case 0:
                // The byte string is written whole rather than processed further.
                sink.writeByteString((ByteString2) this.delegate);
                return;
            default:
                ((TimedSource) this.delegate).process(sink);
                return;
        }
    }
}
