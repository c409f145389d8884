package unnamed;

/**
 * Byte helpers of the watch SDK: hex text of packets, codes and addresses, and big-endian numbers
 * read from packet fields.
 */
public abstract class HeartRecordUtil {

    /**
     * Two upper-case hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        return bytesToHexWithSpaces(bytes, false);
    }

    /**
     * Two hex digits per byte, separated by a space when withSpaces is set ("0a ff"). Null gives
     * "".
     */
    public static String bytesToHexWithSpaces(byte[] bytes, boolean withSpaces) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (withSpaces && i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return withSpaces ? builder.toString().toLowerCase() : builder.toString();
    }

    /**
     * The bytes as one unsigned big-endian number: {0x01, 0x2C} gives 300, a single byte 0xFF gives
     * 255. Four bytes fill the whole int.
     */
    public static int bytesToInt(byte... bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
