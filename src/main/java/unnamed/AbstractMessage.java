/*
 * Serializes a message into a byte array of exactly its serialized size: it gets the size, writes
 * through an output bounded by that size, and checks that the write filled every reserved byte.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessage {
    protected int memoizedSize;

    public abstract int computeSerializedSize(MessageOperations protoSyntax);

    public final byte[] toByteArray() {
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            // The size and the write both go through GeneratedMessage2, so the receiver must be an
            // instance of it or the cast throws ClassCastException.
            GeneratedMessage2 message = (GeneratedMessage2) this;
            int size = message.getSerializedSize();
            byte[] bytes = new byte[size];
            Logger2 output = new Logger2(size, bytes);
            message.writeTo(output);
            // A write that stops short leaves size - position above zero and throws instead of
            // returning a partly filled array.
            if (size - output.position == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            String errorMessage = Strings.concat3("Serializing ", getClass().getName(), " to a byte array threw an IOException (should never happen).");
            Fail.throwRuntimeWithCause(errorMessage, e);
            return null;
        }
    }
}
