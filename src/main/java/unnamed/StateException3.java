/*
 * JsonParseException subtype with constructors taking a message, a cause or both, each passed
 * straight to the superclass.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class StateException3 extends JsonParseException {
    public StateException3(String message, Throwable cause) {
        super(message, cause);
    }

    public StateException3(String message) {
        super(message);
    }

    public StateException3(Throwable th) {
        super(th);
    }
}
