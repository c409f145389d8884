/*
 * An IOException subtype that adds only message and message-with-cause constructors.
 */
package unnamed;

import java.io.IOException;

public class CodecIoException extends IOException {

    public CodecIoException(String message) {
        super(message);
    }

    public CodecIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
