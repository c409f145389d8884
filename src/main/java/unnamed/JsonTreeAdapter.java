package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets Gson write and read the app's JSON tree (see JsonElement). A value declared under one of
 * the tree's names comes back as that kind: an object as JsonMap, an array as JsonList, and so on.
 */
final class JsonTreeAdapter extends TypeAdapter<JsonElement> {
    @Override
    public void write(JsonWriter out, JsonElement value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.write(out);
        }
    }

    @Override
    public JsonElement read(JsonReader in) throws IOException {
        return JsonElement.read(in);
    }
}
