/*
 * Declares a buffered reader that is both a Source and a ReadableByteChannel. Callers can request
 * or require buffered byte counts, peek ahead, and read numbers, byte strings, byte arrays and
 * text from one shared buffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    long select(Buffer2 buffer);

    boolean request(long byteCount);

    void require(long byteCount);

    int selectBytes(SelectOptions options);

    PeekedSource peek();

    Buffer2 buffer();

    ByteString2 readByteString(long byteCount);

    short readShort();

    int readInt();

    /**
     * Only readLong, readUtf8Line, readByteArray and readUtf8 declare the checked EOFException.
     */
    long readLong() throws EOFException;

    String readUtf8Line() throws EOFException;

    byte[] readByteArray() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8All();

    InputStream inputStream();

    String readUtf8Remaining();

    byte readByte();

    void skip(long byteCount);

    String readString(Charset charset);
}
