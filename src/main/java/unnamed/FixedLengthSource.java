/*
 * Reads at most a fixed number of bytes from an Exchange, then returns -1 once that count is used
 * up. Each read caps the request at what remains and subtracts what arrived. An early end of
 * stream cancels the connection and throws ProtocolException. close tries to discard the unread
 * bytes before falling back to cancelling.
 */
package unnamed;

import java.net.ProtocolException;

public final class FixedLengthSource extends ForwardingBase {
    public final Exchange upstream;
    public long remaining;

    public FixedLengthSource(Exchange upstream, long remaining) {
        super(upstream);
        this.upstream = upstream;
        this.remaining = remaining;
        // A zero-length body signals end of input at once, so no read is needed to reach it.
        if (remaining == 0) {
            endOfInput();
        }
    }

    @Override
    public final long read(BufferRef sink, long byteCount) {
        if (byteCount < 0) {
            Preconditions2.argumentError(LongStrings.concatLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (closed) {
            Preconditions2.stateError("closed");
            return 0L;
        }
        if (remaining == 0) {
            return -1L;
        }
        // With 10 bytes left and a byteCount of 8192, only 10 bytes are requested.
        long read = super.read(sink, Math.min(remaining, byteCount));
        if (read == -1) {
            ((Connection) upstream.connection).cancel();
            ProtocolException ProtocolException = new ProtocolException("unexpected end of stream");
            endOfInput();
            // ProtocolException is checked, so it is raised through sneakyThrow to leave read
            // without a throws clause.
            throw FixedLengthSource.<RuntimeException>sneakyThrow(ProtocolException);
        } else {
            remaining -= read;
            if (remaining == 0) {
                endOfInput();
            }
            return read;
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (remaining != 0) {
            boolean discarded;
            try {
                discarded = ArrayChecks.discard(this, 100);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                // An I/O failure while discarding counts as not discarded
                discarded = false;
            }
            if (!discarded) {
                ((Connection) upstream.connection).cancel();
                endOfInput();
            }
        }
        // This is set even after a cancel, so a second close returns at once.
        closed = true;
    }

    // Throws a checked exception through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
