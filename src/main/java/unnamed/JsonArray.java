/*
 * Keeps an array's elements in one ArrayList that all three public fields point to, so a change
 * through any of them shows in all. Adds map a null argument to the shared JSON null and wrap
 * strings, numbers and booleans in scalars; reads, size and iteration go straight to the list.
 * Copies are deep and come back as JsonList, and equals and hashCode depend on the element list
 * alone.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The app's JSON array. Its other names (JsonArrayNode, JsonArray2, JsonList) extend it one
 * after the other; the reader builds a JsonList, and one built under an earlier name is handed on,
 * where a later name is asked for, as a JsonList over the same elements. The element list goes
 * under the field names its callers use (a, elements, items).
 */
public class JsonArray extends JsonElementValue implements Iterable<JsonElementValue> {
    public final ArrayList<JsonElementValue> a;
    public final ArrayList<JsonElementValue> elements;
    public final ArrayList<JsonElementValue> items;

    public JsonArray() {
        this(new ArrayList<>());
    }

    /**
     * The list is adopted, not copied, which is how view() builds a JsonList that sees this
     * array's later changes.
     */
    JsonArray(ArrayList<JsonElementValue> elements) {
        this.a = elements;
        this.elements = elements;
        this.items = elements;
    }

    final JsonList view() {
        return this instanceof JsonList ? (JsonList) this : new JsonList(this.a);
    }

    @Override
    public JsonList deepCopy() {
        // Elements are deep-copied one by one into a fresh JsonList rather than shared with it.
        JsonList copy = new JsonList();
        for (JsonElement element : this.a) {
            copy.add(element.deepCopy());
        }
        return copy;
    }

    @Override
    public final JsonList a() {
        return deepCopy();
    }

    @Override
    public final JsonList copy() {
        return deepCopy();
    }

    public final void add(JsonElement element) {
        // Null becomes JsonNull2.INSTANCE, so the list holds no nulls; the cast requires every
        // element to be a JsonElementValue.
        this.a.add(element == null ? JsonNull2.INSTANCE : (JsonElementValue) element);
    }

    public final void r(JsonElement element) {
        add(element);
    }

    public final void addElement(JsonElement element) {
        add(element);
    }

    public final void add(String value) {
        add(value == null ? JsonNull2.INSTANCE : new JsonScalar(value));
    }

    public final void t(String value) {
        add(value);
    }

    public final void add(Number value) {
        add(value == null ? JsonNull2.INSTANCE : new JsonScalar(value));
    }

    public final void s(Number value) {
        add(value);
    }

    public final void add(Boolean value) {
        add(value == null ? JsonNull2.INSTANCE : new JsonScalar(value));
    }

    public final JsonElementValue get(int index) {
        return this.a.get(index);
    }

    public final JsonElementValue v(int index) {
        return get(index);
    }

    public final JsonElementValue elementAt(int index) {
        return get(index);
    }

    public final int size() {
        return this.a.size();
    }

    public final boolean isEmpty() {
        return this.a.isEmpty();
    }

    @Override
    public final Iterator<JsonElementValue> iterator() {
        return this.a.iterator();
    }

    @Override
    JsonPrimitive single(String what) {
        // Hands the request to the only element, so ["5"] gives the string 5 and [[7]] recurses
        // down to 7; [] or [1,2] throws with the size in the message.
        if (this.a.size() == 1) {
            return this.a.get(0).single(what);
        }
        throw new IllegalStateException("Array must have size 1, but has size " + this.a.size());
    }

    @Override
    void write(JsonWriter writer) throws IOException {
        writer.beginArray();
        for (JsonElement element : this.a) {
            element.write(writer);
        }
        writer.endArray();
    }

    @Override
    public final boolean equals(Object other) {
        // Only the element lists are compared, so arrays of different alias classes with equal
        // elements are equal, and hashCode uses the same list to stay consistent with it.
        return other == this || (other instanceof JsonArray && ((JsonArray) other).a.equals(this.a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
