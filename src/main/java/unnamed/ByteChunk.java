/*
 * Holds a byte array paired with an integer offset, both fixed at construction.
 */
package unnamed;

public final class ByteChunk {
    public final byte[] bytes;
    public final int offset;

    public ByteChunk(int i, byte[] bArr) {
        this.offset = i;
        this.bytes = bArr;
    }
}
