package unnamed;

import com.google.gson.Gson;

/**
 * The app's JSON encoder (its copy of Gson) as the watch worker uses it: encode writes a value the
 * SDK handed over as JSON text, an object field by field, and one of the app's own JSON trees as
 * the tree's text; fromJson reads a value of a class from JSON text (the phone step tracker's saved days).
 */
public final class KeyHolder3 {
    private final Gson gson = new Gson();

    public KeyHolder3() {
    }

    public final String encode(Object value) {
        if (value instanceof JsonElement) {
            return value.toString();
        }
        return this.gson.toJson(value);
    }

    public final <T> T fromJson(String text, Class<T> type) {
        return this.gson.fromJson(text, type);
    }
}
