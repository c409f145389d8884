package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The app's JSON null. It has one instance, a JsonNull2, the last of its names (JsonNull,
 * JsonNull2); INSTANCE under each name is that one. It comes from an interface, which is set up apart
 * from the classes, so that no class of the two reads the instance while it is being made.
 */
public class JsonNull extends JsonElementValue implements JsonNullInstance {

    JsonNull() {
    }

    @Override
    public final JsonNull deepCopy() {
        return this;
    }

    @Override
    void write(JsonWriter writer) throws IOException {
        writer.nullValue();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonNull;
    }

    @Override
    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
