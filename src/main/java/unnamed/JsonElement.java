/*
 * Gives every element kind checks by instanceof and conversions to the object, array and primitive
 * views, each throwing IllegalStateException with the element's JSON text when the kind does not
 * match. The scalar getters all go through single(), which throws UnsupportedOperationException
 * here and which JsonArray overrides to hand the call to its only element; the numeric getters
 * then narrow getAsNumber's result. toString asks the subclass's write to emit the element through
 * a lenient JsonWriter. parse reads a whole document with read, which recurses over objects and
 * arrays, and writeMembers writes a name-to-element map as a JSON object.
 */
package unnamed;

import com.google.gson.Strictness;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

/**
 * The app's copy of Gson's JSON tree: an element is an object, an array, a primitive or null.
 * The app names it JsonElement, JsonElement2 and JsonElementValue (abstract
 * subclasses of this one, so every element is each of them); the obfuscated accessors keep
 * Gson's order: a deepCopy, b getAsBigDecimal, g getAsBoolean, i getAsDouble, j getAsFloat,
 * k getAsInt, l getAsJsonArray, m getAsJsonObject, n getAsJsonPrimitive, o getAsLong,
 * q getAsString. Reading and writing text go through Gson's streaming reader and writer.
 */
public abstract class JsonElement implements JsonNode {

    /**
     * a() and copy() cast this method's result to JsonElementValue, so an override must return an
     * instance of it or they throw ClassCastException.
     */
    public abstract JsonElement deepCopy();

    public JsonElementValue a() {
        return (JsonElementValue) deepCopy();
    }

    public JsonElementValue copy() {
        return (JsonElementValue) deepCopy();
    }

    /**
     * The checks test the base types, so an instance of any of their subclasses answers true as
     * well.
     */
    public final boolean isJsonObject() {
        return this instanceof JsonPayload;
    }

    public final boolean isJsonArray() {
        return this instanceof JsonArray;
    }

    public final boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    public final boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    // ---------------------------------------------------------------- views

    public JsonMap getAsJsonObject() {
        // An object returns JsonPayload's view; anything else fails with its JSON text, e.g. Not a
        // JSON Object: [1,2].
        if (this instanceof JsonPayload) {
            return ((JsonPayload) this).view();
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public final JsonMap m() {
        return getAsJsonObject();
    }

    public final JsonMap asJsonObject() {
        return getAsJsonObject();
    }

    public final JsonMap asObject() {
        return getAsJsonObject();
    }

    public final JsonMap getAsObject() {
        return getAsJsonObject();
    }

    public final JsonMap getJsonObject() {
        return getAsJsonObject();
    }

    public JsonList getAsJsonArray() {
        if (this instanceof JsonArray) {
            // Same pattern for arrays: the view is the array itself if it is a JsonList, otherwise
            // a new JsonList over the same elements.
            return ((JsonArray) this).view();
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public final JsonList l() {
        return getAsJsonArray();
    }

    public final JsonList asJsonArray() {
        return getAsJsonArray();
    }

    public final JsonList asArray() {
        return getAsJsonArray();
    }

    public final JsonList getAsArray() {
        return getAsJsonArray();
    }

    public final JsonList getJsonArray() {
        return getAsJsonArray();
    }

    public JsonScalar getAsJsonPrimitive() {
        // Primitives go through JsonPrimitive's view; any other kind, even a one-element array,
        // fails here, e.g. Not a JSON Primitive: {}.
        if (this instanceof JsonPrimitive) {
            return ((JsonPrimitive) this).view();
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public final JsonScalar n() {
        return getAsJsonPrimitive();
    }

    public final JsonScalar asJsonPrimitive() {
        return getAsJsonPrimitive();
    }

    public final JsonScalar asPrimitive() {
        return getAsJsonPrimitive();
    }

    public final JsonScalar asScalar() {
        return getAsJsonPrimitive();
    }

    public final JsonScalar getAsPrimitive() {
        return getAsJsonPrimitive();
    }

    public final JsonScalar getJsonPrimitive() {
        return getAsJsonPrimitive();
    }

    public final JsonScalar getPrimitive() {
        return getAsJsonPrimitive();
    }

    public final JsonScalar asValue() {
        return getAsJsonPrimitive();
    }

    // ---------------------------------------------------------------- values

    /** An array of exactly one element reads as that element, as in Gson. */
    JsonPrimitive single(String what) {
        // Unless a subclass overrides it, the call fails with the class and the wanted type, e.g.
        // JsonMap has no string.
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no " + what);
    }

    public String getAsString() {
        // The label passed to single only shapes the error message; the value comes from the
        // primitive that single returns.
        return single("string").getAsString();
    }

    public final String q() {
        return getAsString();
    }

    public final String asString() {
        return getAsString();
    }

    public final String asText() {
        return getAsString();
    }

    public final String stringValue() {
        return getAsString();
    }

    public boolean getAsBoolean() {
        return single("boolean").getAsBoolean();
    }

    public final boolean g() {
        return getAsBoolean();
    }

    public final boolean asBoolean() {
        return getAsBoolean();
    }

    public final boolean getBoolean() {
        return getAsBoolean();
    }

    public Number getAsNumber() {
        // The numeric getters below share this one path, so they fail exactly where getAsNumber
        // fails.
        return single("number").getAsNumber();
    }

    public final int getAsInt() {
        // Narrows with Number.intValue; for a Long such as 4294967297L that keeps the low 32 bits
        // and gives 1.
        return getAsNumber().intValue();
    }

    public final int k() {
        return getAsInt();
    }

    public final int asInt() {
        return getAsInt();
    }

    public final int asInteger() {
        return getAsInt();
    }

    public final long getAsLong() {
        return getAsNumber().longValue();
    }

    public final long o() {
        return getAsLong();
    }

    public final long asLong() {
        return getAsLong();
    }

    public final double getAsDouble() {
        return getAsNumber().doubleValue();
    }

    public final double i() {
        return getAsDouble();
    }

    public final double asDouble() {
        return getAsDouble();
    }

    public final float getAsFloat() {
        return getAsNumber().floatValue();
    }

    public final float j() {
        return getAsFloat();
    }

    public final float asFloat() {
        return getAsFloat();
    }

    public BigDecimal getAsBigDecimal() {
        return single("number").getAsBigDecimal();
    }

    public final BigDecimal b() {
        return getAsBigDecimal();
    }

    public final BigDecimal asBigDecimal() {
        return getAsBigDecimal();
    }

    public final BigDecimal asExactNumber() {
        return getAsBigDecimal();
    }

    public final BigDecimal asNumberValue() {
        return getAsBigDecimal();
    }

    public final BigDecimal getDecimal() {
        return getAsBigDecimal();
    }

    public final BigInteger getAsBigInteger() {
        // toBigIntegerExact throws ArithmeticException on a nonzero fraction: 2.5 fails, while 2.0
        // gives 2.
        return getAsBigDecimal().toBigIntegerExact();
    }

    // ---------------------------------------------------------------- text

    @Override
    public final String toString() {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        // Lenient mode lets the writer emit NaN and infinite numbers instead of throwing
        // IllegalArgumentException.
        writer.setStrictness(Strictness.LENIENT);
        try {
            write(writer);
        } catch (IOException e) {
            // A StringWriter does not throw IOException, so this branch is treated as unreachable.
            throw new AssertionError(e);
        }
        return out.toString();
    }

    abstract void write(JsonWriter writer) throws IOException;

    /** Parses one JSON document leniently, as Gson's JsonParser.parseString does. */
    public static JsonElementValue parse(String text) {
        return parse(new StringReader(text));
    }

    public static JsonElementValue parse(Reader source) {
        JsonReader reader = new JsonReader(source);
        // Lenient reading accepts what strict JSON rejects, such as unquoted names, single-quoted
        // strings and comments.
        reader.setStrictness(Strictness.LENIENT);
        try {
            try {
                // Peeking first tells an input with no value at all, which throws EOFException,
                // apart from a malformed one.
                reader.peek();
            } catch (EOFException empty) {
                // An empty document reads as JSON null, as in Gson.
                return JsonNull2.INSTANCE;
            }
            JsonElementValue element = read(reader);
            // After a value the input must be finished, so {}{} fails; a null result skips the
            // check, leaving any text after null unread.
            if (!(element instanceof JsonNull) && reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IllegalStateException("Did not consume the entire document.");
            }
            return element;
        } catch (IOException | NumberFormatException e) {
            // I/O and number errors come back unchecked, keeping the original as cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Reads the next value of the reader as a tree; an empty document reads as null. */
    public static JsonElementValue read(JsonReader reader) throws IOException {
        // Recurses once per nesting level, building JsonMap and JsonList nodes as it meets them.
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                JsonMap object = new JsonMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Each member value is read recursively before the next name, in document
                    // order.
                    object.add(name, read(reader));
                }
                reader.endObject();
                return object;
            }
            case BEGIN_ARRAY: {
                JsonList array = new JsonList();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            }
            case STRING:
                return new JsonScalar(reader.nextString());
            case NUMBER:
                // The number keeps its text in LazilyParsedNumber, so 1.50 is not parsed until a
                // getter converts it.
                return new JsonScalar(new LazilyParsedNumber(reader.nextString()));
            case BOOLEAN:
                return new JsonScalar(reader.nextBoolean());
            case NULL:
                reader.nextNull();
                return JsonNull2.INSTANCE;
            case END_DOCUMENT:
                return JsonNull2.INSTANCE;
            default:
                // NAME, END_OBJECT or END_ARRAY arrive only when read is called at a wrong
                // position; the path in the message locates it, e.g. $.items[2].
                throw new IllegalStateException("Unexpected " + token + " at " + reader.getPath());
        }
    }

    static void writeMembers(JsonWriter writer, Map<String, JsonElement> members) throws IOException {
        writer.beginObject();
        for (Map.Entry<String, JsonElement> entry : members.entrySet()) {
            writer.name(entry.getKey());
            JsonElement value = entry.getValue();
            // A null map value is written as JSON null, so no member is dropped from the output.
            if (value == null) {
                writer.nullValue();
            } else {
                value.write(writer);
            }
        }
        writer.endObject();
    }
}
