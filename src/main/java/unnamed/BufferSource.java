package unnamed;

import java.nio.ByteBuffer;

/**
 * A buffer handed on with its length and its kind (ByteBufferHolder is one).
 */
public interface BufferSource {
    int length();

    ByteBuffer buffer();

    int kind();
}
