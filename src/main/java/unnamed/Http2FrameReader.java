/*
 * Presents an HTTP/2 header block that may span one frame plus CONTINUATION frames as a single
 * byte stream. read serves the current frame's bytes until bytesLeft reaches zero. It then reads
 * the next frame header and requires type 9 (CONTINUATION) on the same stream id. Flag bit 4
 * (END_HEADERS) on the last frame makes the next read return -1.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameReader implements ByteSource {
    public int bytesLeft;
    public final BufferedByteSource source;
    public int length = 0;
    public int flags = 0;
    public int padding = 0;
    public int lastStreamId = 0;

    public Http2FrameReader(BufferedByteSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public final long read(BufferSink buffer, long byteCount) {
        int readMedium;
        int readByte;
        buffer.getClass();
        while (true) {
            int i = this.bytesLeft;
            BufferedByteSource source = this.source;
            if (i != 0) {
                // Never requests more than the current frame holds, so a read cannot consume the
                // next frame header.
                long read = source.read(buffer, Math.min(byteCount, i));
                if (read == -1) {
                    return -1L;
                }
                this.bytesLeft -= (int) read;
                return read;
            }
            source.skip(this.padding);
            this.padding = 0;
            // Once the previous frame carried flag 4, no continuation follows and end of input is
            // reported.
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int i2 = this.lastStreamId;
            // The frame header is a 3-byte length, a type byte, a flags byte, and a 4-byte stream
            // id whose reserved top bit is masked off.
            int readMedium2 = ArrayChecks.readMedium(source);
            this.bytesLeft = readMedium2;
            this.length = readMedium2;
            readByte = source.readByte() & 255;
            this.flags = source.readByte() & 255;
            Logger logger = Http2Frames.logger;
            if (logger.isLoggable(Level.FINE)) {
                ByteData marker = FrameLogger.marker;
                logger.fine(FrameLogger.frameLog(true, this.lastStreamId, this.length, readByte, this.flags));
            }
            readMedium = source.readInt() & Integer.MAX_VALUE;
            this.lastStreamId = readMedium;
            if (readByte != 9) {
                break;
            } else if (readMedium != i2) {
                Fail.throwIoException("TYPE_CONTINUATION streamId changed");
                return 0L;
            }
        }
        Fail.throwIoException(HashCombiner.describe(readByte, " != TYPE_CONTINUATION"));
        return 0L;
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() {
    }
}
