package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * The app's JSON object: named members in insertion order. It is named JsonPayload,
 * JsonRecord, JsonObjectValue, JsonObject, JsonObject2, JsonTreeObject, JsonObjectNode and
 * JsonMap, each extending the one before (the order in which the app's code hands one name on to
 * another: its readers take the earlier names, its callers hold the later ones), and what the
 * reader builds is a JsonMap, the last of them, so it passes as any of them. One built under an
 * earlier name is handed on, where a later name is asked for, as a JsonMap over the same members.
 * The members map goes under the field names its callers use.
 */
public class JsonPayload extends JsonElementValue {
    public final JsonMapView a;
    public final JsonMapView members;
    public final JsonMapView content;
    public final JsonMapView map;
    public final JsonMapView properties;
    public final JsonMapView value;

    public JsonPayload() {
        this(new JsonMapView());
    }

    JsonPayload(JsonMapView members) {
        this.a = members;
        this.members = members;
        this.content = members;
        this.map = members;
        this.properties = members;
        this.value = members;
    }

    final JsonMap view() {
        return this instanceof JsonMap ? (JsonMap) this : new JsonMap(this.a);
    }

    @Override
    public JsonMap deepCopy() {
        JsonMap copy = new JsonMap();
        for (Map.Entry<String, JsonElement> entry : this.a.entrySet()) {
            copy.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return copy;
    }

    @Override
    public final JsonMap a() {
        return deepCopy();
    }

    @Override
    public final JsonMap copy() {
        return deepCopy();
    }

    public final JsonMap toPayload() {
        return view();
    }

    // ---------------------------------------------------------------- adding

    public final void add(String property, JsonElement element) {
        this.a.put(property, element == null ? JsonNull2.INSTANCE : element);
    }

    public final void add(JsonElement element, String property) {
        add(property, element);
    }

    public final void r(JsonElement element, String property) {
        add(property, element);
    }

    public final void put(JsonElement element, String property) {
        add(property, element);
    }

    public final void putChild(JsonElement element, String property) {
        add(property, element);
    }

    public final void putElement(JsonElement element, String property) {
        add(property, element);
    }

    public final void putObject(JsonElement element, String property) {
        add(property, element);
    }

    public final void addElement(JsonElement element, String property) {
        add(property, element);
    }

    public final void addProperty(String property, String value) {
        add(property, value == null ? JsonNull2.INSTANCE : new JsonScalar(value));
    }

    public final void addProperty(String property, Number value) {
        add(property, value == null ? JsonNull2.INSTANCE : new JsonScalar(value));
    }

    public final void addProperty(String property, Boolean value) {
        add(property, value == null ? JsonNull2.INSTANCE : new JsonScalar(value));
    }

    public final void addProperty(String property, Character value) {
        add(property, value == null ? JsonNull2.INSTANCE : new JsonScalar(value));
    }

    public final void u(String property, String value) {
        addProperty(property, value);
    }

    public final void addString(String property, String value) {
        addProperty(property, value);
    }

    public final void putString(String property, String value) {
        addProperty(property, value);
    }

    public final void put(String property, String value) {
        addProperty(property, value);
    }

    public final void s(String property, Boolean value) {
        addProperty(property, value);
    }

    public final void addBoolean(String property, Boolean value) {
        addProperty(property, value);
    }

    public final void putBoolean(String property, Boolean value) {
        addProperty(property, value);
    }

    public final void put(String property, Boolean value) {
        addProperty(property, value);
    }

    public final void t(String property, Number value) {
        addProperty(property, value);
    }

    public final void addInt(String property, Number value) {
        addProperty(property, value);
    }

    public final void addLong(String property, Number value) {
        addProperty(property, value);
    }

    public final void addNumber(String property, Number value) {
        addProperty(property, value);
    }

    public final void putLong(String property, Number value) {
        addProperty(property, value);
    }

    public final void putNumber(String property, Number value) {
        addProperty(property, value);
    }

    public final JsonElementValue remove(String property) {
        return (JsonElementValue) this.a.remove(property);
    }

    public final JsonElementValue A(String property) {
        return remove(property);
    }

    // ---------------------------------------------------------------- reading

    /** The member, or null when there is none (a JSON null is JsonNull, not null). */
    public final JsonElementValue get(String property) {
        return (JsonElementValue) this.a.get(property);
    }

    public final JsonElementValue w(String property) {
        return get(property);
    }

    public final JsonElementValue getElement(String property) {
        return get(property);
    }

    public final JsonElementValue getMember(String property) {
        return get(property);
    }

    public final JsonElementValue member(String property) {
        return get(property);
    }

    public final JsonElementValue child(String property) {
        return get(property);
    }

    public final JsonElementValue lookup(String property) {
        return get(property);
    }

    /** The member as an array; null when absent, ClassCastException when it is no array. */
    public final JsonList getAsJsonArray(String property) {
        JsonArray array = (JsonArray) this.a.get(property);
        return array == null ? null : array.view();
    }

    public final JsonList x(String property) {
        return getAsJsonArray(property);
    }

    public final JsonList getArray(String property) {
        return getAsJsonArray(property);
    }

    public final JsonList arrayMember(String property) {
        return getAsJsonArray(property);
    }

    /** The member as an object; null when absent, ClassCastException when it is no object. */
    public final JsonMap getAsJsonObject(String property) {
        JsonPayload object = (JsonPayload) this.a.get(property);
        return object == null ? null : object.view();
    }

    public final JsonMap y(String property) {
        return getAsJsonObject(property);
    }

    public final JsonMap getObject(String property) {
        return getAsJsonObject(property);
    }

    public final JsonMap getJsonObject(String property) {
        return getAsJsonObject(property);
    }

    public final boolean has(String property) {
        return this.a.containsKey(property);
    }

    public final Set<Map.Entry<String, JsonElement>> entrySet() {
        return this.a.entrySet();
    }

    public final Set<String> keySet() {
        return this.a.keySet();
    }

    public final Set<String> keys() {
        return keySet();
    }

    public final int size() {
        return this.a.size();
    }

    public final boolean isEmpty() {
        return this.a.isEmpty();
    }

    @Override
    void write(JsonWriter writer) throws IOException {
        writeMembers(writer, this.a);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof JsonPayload && ((JsonPayload) other).a.equals(this.a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
