/*
 * Sink that moves bytes from a segmented buffer in one of two modes. The stream mode copies one
 * segment at a time into an OutputStream. It checks the timeout before each copy and unlinks and
 * recycles each segment it drains. The forwarding mode wraps another TimeoutSink. It wraps each
 * write chunk, close and flush in timeout.enter/exit, and turns a passed deadline into a timeout
 * exception. Every throwable is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements Sink {
    /** 0 forwards to another {@link TimeoutSink} under {@link #timeout}, 1 writes to an {@link OutputStream}. */
    public final int kind;
    public final Object target;
    public final AsyncTimeout timeout;

    public TimeoutSink(OutputStream target, AsyncTimeout timeout) {
        kind = 1;
        this.target = target;
        this.timeout = timeout;
    }

    public TimeoutSink(AsyncTimeout timeout, TimeoutSink target) {
        kind = 0;
        this.timeout = timeout;
        this.target = target;
    }

    @Override
    public void write(BufferSink source, long byteCount) {
        try {
            switch (kind) {
                case 0:
                    // Rejects a byteCount that is negative or larger than the buffered size before
                    // anything is written.
                    IoChecks.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        // Take whole segments until at least 64 KiB or the rest of the request is covered.
                        ByteSegment head = source.head;
                        // Worked example with 8192-byte segments and byteCount 100000: eight
                        // segments sum to 65536, which ends the inner loop, so the first chunk is
                        // 65536. The remaining 34464 is reached within five segments, so the
                        // second chunk is capped at 34464.
                        long toWrite = 0L;
                        while (toWrite < 65536L) {
                            toWrite += head.limit - head.pos;
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            head = head.next;
                        }

                        // The inner sink consumes the bytes. That is why each outer round starts
                        // again from source.head.
                        TimeoutSink sink = (TimeoutSink) target;
                        // exit returning true means the deadline passed during the bracketed call.
                        timeout.enter();
                        try {
                            sink.write(source, toWrite);
                        } catch (Throwable e) {
                            Throwable failure = e;
                            // Only an IOException raised after the deadline becomes a timeout
                            // exception carrying it as the cause. Other throwables propagate
                            // unchanged.
                            if (e instanceof IOException && timeout.exit()) {
                                failure = timeout.newTimeoutException((IOException) e);
                            }
                            timeout.exit();
                            throw failure;
                        }
                        // The write succeeded but the deadline passed, so it is still reported as
                        // a timeout with no cause.
                        if (timeout.exit()) {
                            throw timeout.newTimeoutException(null);
                        }
                        byteCount -= toWrite;
                    }
                    return;
                default:
                    IoChecks.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        // Checked before each segment, so a passed deadline stops the copy before
                        // more bytes reach the stream.
                        timeout.throwIfReached();
                        ByteSegment head = source.head;
                        // At most one segment is copied per round. For example, with byteCount
                        // 10000 and an 8192-byte head, the first round copies 8192 and drains the
                        // segment, and the next copies 1808.
                        int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                        ((OutputStream) target).write(head.data, head.pos, toCopy);
                        head.pos += toCopy;
                        byteCount -= toCopy;
                        // Keeps size equal to the bytes still buffered, which the offset check
                        // relies on in later writes.
                        source.size -= toCopy;
                        if (head.pos == head.limit) {
                            // The segment is unlinked before it is recycled, so the buffer never
                            // points at pooled memory.
                            source.head = head.pop();
                            SegmentPool.recycle(head);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            switch (kind) {
                case 0:
                    TimeoutSink sink = (TimeoutSink) target;
                    // Same enter/exit bracket as write, so a slow close is reported as a timeout.
                    timeout.enter();
                    try {
                        sink.close();
                    } catch (Throwable e) {
                        Throwable failure = e;
                        if (e instanceof IOException && timeout.exit()) {
                            failure = timeout.newTimeoutException((IOException) e);
                        }
                        timeout.exit();
                        throw failure;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                // Closes the stream with no timeout check.
                default:
                    ((OutputStream) target).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            switch (kind) {
                case 0:
                    TimeoutSink sink = (TimeoutSink) target;
                    // Same enter/exit bracket as write, so a slow flush is reported as a timeout.
                    timeout.enter();
                    try {
                        sink.flush();
                    } catch (Throwable e) {
                        Throwable failure = e;
                        if (e instanceof IOException && timeout.exit()) {
                            failure = timeout.newTimeoutException((IOException) e);
                        }
                        timeout.exit();
                        throw failure;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                // Flushes the stream with no timeout check.
                default:
                    ((OutputStream) target).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout getTimeout() {
        return timeout;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Forwarding mode names the wrapped sink under AsyncTimeout.sink; stream mode
                // names the OutputStream.
                return "AsyncTimeout.sink(" + target + ")";
            default:
                return "sink(" + target + ")";
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler treats that path as ending. The cast to T is erased, so checked exceptions pass
        // through as they are.
        throw (T) thrown;
    }
}
