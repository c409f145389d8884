/*
 * IOException for protocol message parse failures. Its static factories build the standard
 * messages: invalid UTF-8, a negative embedded size, a general parse failure, and input that ends
 * in the middle of a field. The factories only return the exception and callers throw it. The
 * two-argument constructor keeps an underlying cause.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public static ProtoParseException invalidUtf8() {
        return new ProtoParseException("Protocol message had invalid UTF-8.");
    }
    public static ProtoParseException negativeEmbeddedSize() {
        return new ProtoParseException(
                "CodedInputStream encountered an embedded string or message"
                        + " which claimed to have negative size.");
    }
    public static ProtoParseException parseFailed() {
        return new ProtoParseException("Failed to parse the message.");
    }
    public static ProtoParseException truncatedInput() {
        return new ProtoParseException(
                "While parsing a protocol message, the input ended unexpectedly"
                        + " in the middle of a field.  This could mean either that the"
                        + " input has been truncated or that an embedded message"
                        + " misreported its own length.");
    }
    public ProtoParseException(String message) {
        super(message);
    }
    public ProtoParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
