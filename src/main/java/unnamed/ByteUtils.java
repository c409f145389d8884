/*
 * Holds shared byte constants, a UTF-8 charset and a zero-length array, both set once in the
 * static initializer, plus a helper that folds a long into an int hash. The initializer also looks
 * up two other standard charsets and runs a bounds check on the empty array, which passes because
 * a length of 0 gives an available count of 0.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {

    public static final Charset UTF8_CHARSET;

    /** Shared zero-length byte array. */
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8_CHARSET = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Bounds check of the empty buffer.
        int length = EMPTY_BYTES.length;
        ProtoParseException error = null;
        if (length >= 0) {
            int available = 0 - 0 + length;
            if (available >= 0) {
                if (available > Integer.MAX_VALUE) {
                    error = ProtoParseException.truncatedInput();
                }
            } else {
                error = ProtoParseException.parseFailed();
            }
        } else {
            error = ProtoParseException.negativeEmbeddedSize();
        }
        if (error != null) {
            // Any check failure is raised with the ProtoParseException as its cause.
            throw new IllegalArgumentException(error);
        }
    }

    public static int hashLong(long value) {
        // XORs the high and low 32 bits, the same result as Long.hashCode; e.g. 0x1_00000002 gives
        // 1 ^ 2 = 3.
        return (int) (value ^ (value >>> 32));
    }
}
