/*
 * Maps the fromIndex to toIndex range of an input byte array to a byte array.
 */
package unnamed;

public interface ByteMapper {
    byte[] transform(int fromIndex, int toIndex, byte[] input);
}
