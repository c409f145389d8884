/*
 * Wraps a ByteBuffer and a capacity as a BufferSource. The constructor that is used sets the
 * byteOrder tag, and that tag changes only the value kind() returns.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder implements BufferSource {
    public final int byteOrder;
    public final int capacity;
    public final ByteBuffer buffer;

    /**
     * Capacity-first argument order sets byteOrder to 0, so kind() reports 1.
     */
    public ByteBufferHolder(int capacity, ByteBuffer buffer) {
        this.byteOrder = 0;
        this.capacity = capacity;
        this.buffer = buffer;
    }

    @Override
    public final int length() {
        switch (this.byteOrder) {
            case 0:
                return this.capacity;
            default:
                return this.capacity;
        }
    }

    @Override
    public final ByteBuffer buffer() {
        switch (this.byteOrder) {
            case 0:
                return this.buffer;
            default:
                return this.buffer;
        }
    }

    /**
     * This is the only method that depends on byteOrder: 0 gives 1, and any other value gives 2.
     */
    @Override
    public final int kind() {
        switch (this.byteOrder) {
            case 0:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Buffer-first argument order sets byteOrder to 1, so kind() reports 2.
     */
    public ByteBufferHolder(ByteBuffer buffer, int capacity) {
        this.byteOrder = 1;
        this.buffer = buffer;
        this.capacity = capacity;
    }
}
