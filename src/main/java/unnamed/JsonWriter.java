/*
 * Wraps Gson's streaming writer so that each write of a boolean, long or string reports an
 * IOException unchecked through JsonReader.unchecked: a MalformedJsonException as
 * JsonSyntaxException, any other as JsonIOException.
 */
package unnamed;

import java.io.IOException;

/** The app's name of Gson's streaming writer, as its JsonCodecs write. */
public final class JsonWriter {
    private final com.google.gson.stream.JsonWriter out;

    public JsonWriter(com.google.gson.stream.JsonWriter out) {
        this.out = out;
    }

    public void writeBoolean(boolean value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw JsonReader.unchecked(e);
        }
    }

    public void writeLong(long value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw JsonReader.unchecked(e);
        }
    }

    /**
     * A null string passes to Gson's value(String), which writes a JSON null.
     */
    public void writeString(String value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw JsonReader.unchecked(e);
        }
    }
}
