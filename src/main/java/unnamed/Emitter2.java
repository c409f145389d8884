/*
 * Chainable byte writer that is also a Sink and a WritableByteChannel. Each write method returns
 * an Emitter2 so calls can be chained, and buffer() exposes the underlying BufferSink.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface Emitter2 extends Sink, WritableByteChannel {
    Emitter2 write(byte[] source);

    Emitter2 writeByte(int b);

    Emitter2 writeInt(int i);

    Emitter2 writeShort(int s);

    Emitter2 writeUtf8(String string);

    Emitter2 writeSegment(int beginIndex, byte[] source);

    Emitter2 writeLong(long v);

    Emitter2 writeByteString(ByteStringItem byteString);

    Emitter2 writeDecimalLong(long v);

    BufferSink buffer();

    @Override
    void flush();
}
