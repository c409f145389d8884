/*
 * Inflates compressed bytes read from a buffered source into a caller's buffer, using
 * java.util.zip.Inflater. V hands the source's head segment to the inflater without copying it. It
 * then writes inflated bytes into a writable segment of the target buffer, and pendingInput tracks
 * how much of the handed input is still unconsumed so exactly the used bytes are skipped. close
 * ends the inflater and closes the source once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements bv8 {
    public final BufferedSource2 source;
    public final Inflater inflater;
    public int pendingInput;
    public boolean closed;

    public InflaterSource(BufferedSource2 bufferedSource2, Inflater inflater) {
        this.source = bufferedSource2;
        this.inflater = inflater;
    }

    @Override
    public final long V(BufferRef bufferRef, long j) {
        try {
            bufferRef.getClass();
            // The loop runs only for a non-negative byteCount. A negative count falls through to
            // the argument failure below.
            while (j >= 0) {
                if (!this.closed) {
                    BufferedSource2 bufferedSource2 = this.source;
                    Inflater inflater = this.inflater;
                    long read;
                    if (j != 0) {
                        try {
                            ByteSegment x = bufferRef.writableSegment(1);
                            // The write is capped by the free room in the 8192-byte segment. With
                            // limit 8000 and j 1000, at most 192 bytes are inflated.
                            int min = (int) Math.min(j, 8192 - x.limit);
                            // New input is given only once the inflater has used up what it was
                            // given before. Otherwise unread input would be replaced and lost.
                            if (inflater.needsInput() && !bufferedSource2.exhausted()) {
                                ByteSegment byteSegment = bufferedSource2.buffer.head;
                                byteSegment.getClass();
                                int i = byteSegment.limit;
                                int i2 = byteSegment.pos;
                                int i3 = i - i2;
                                this.pendingInput = i3;
                                inflater.setInput(byteSegment.data, i2, i3);
                            }
                            int inflate = inflater.inflate(x.data, x.limit, min);
                            // Skips in the source only the bytes the inflater consumed. For
                            // example, pendingInput 500 with 120 remaining skips 380 and leaves
                            // pendingInput at 120.
                            int i4 = this.pendingInput;
                            if (i4 != 0) {
                                int remaining = i4 - inflater.getRemaining();
                                this.pendingInput -= remaining;
                                bufferedSource2.skip(remaining);
                            }
                            if (inflate > 0) {
                                x.limit += inflate;
                                read = inflate;
                                bufferRef.size += read;
                            } else {
                                // An output segment that received nothing is removed from the
                                // buffer head, so no empty segment stays linked in.
                                if (x.pos == x.limit) {
                                    bufferRef.head = x.pop();
                                    z98.a(x);
                                }
                                read = 0L;
                            }
                        } catch (DataFormatException e2) {
                            throw new IOException(e2);
                        }
                    } else {
                        read = 0L;
                    }
                    if (read > 0) {
                        return read;
                    }
                    // A finished stream, or one that needs a preset dictionary, ends the read with
                    // -1. Otherwise the inflater wants more input, which an exhausted source can't
                    // supply.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (bufferedSource2.exhausted()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                }
                Preconditions2.failState("closed");
                return 0L;
            }
            Preconditions2.failArgument(TextUtils4.concatWithLong(j, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // A repeated close does nothing, so the inflater is ended and the source closed only once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final zh9 k() {
        return this.source.upstream.k();
    }

    // Rethrows checked exceptions that V does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original checked exception reaches the caller unwrapped.
        throw (T) thrown;
    }
}
