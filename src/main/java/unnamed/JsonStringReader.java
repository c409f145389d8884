package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The report screens' readers of a JSON object's members, which the shrinker gathered under this
 * name (the daily report, the health summary and report screens, the wear records, their actions).
 * A string member reads as {@link HealthReportScreens}' getString does: the primitive's text, and the
 * empty string when the key is absent, JSON null or not a primitive (callers test it for blank, never
 * for null). A list member reads alike: the array's objects, and an empty list when the key is absent
 * or not an array.
 */
public final class JsonStringReader {
    private JsonStringReader() {
    }

    public static String getString(JsonPayload json, String key) {
        JsonElementValue element = json.get(key);
        if (!(element instanceof JsonPrimitive)) {
            return "";
        }
        String value = element.getAsString();
        return value == null ? "" : value;
    }

    public static String string(JsonPayload json, String key) {
        return getString(json, key);
    }

    public static String readString(JsonPayload json, String key) {
        return getString(json, key);
    }

    public static List objects(JsonPayload json, String key) {
        ArrayList result = new ArrayList();
        JsonElementValue element = json.get(key);
        if (element instanceof JsonArray) {
            for (JsonElementValue item : (JsonArray) element) {
                if (item instanceof JsonObject) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static List list(JsonPayload json, String key) {
        return objects(json, key);
    }

    public static List getArray(JsonPayload json, String key) {
        return objects(json, key);
    }

    public static List readArray(JsonPayload json, String key) {
        return objects(json, key);
    }

    public static List getObjectList(JsonPayload json, String key) {
        return objects(json, key);
    }
}
