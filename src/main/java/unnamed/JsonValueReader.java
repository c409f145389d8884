/*
 * Wraps a parsed JSON element together with its slash-separated path from the root. Typed
 * accessors either return the value or throw JsonValidationException with the message "CODE:path".
 * The field and getArray methods return child readers whose paths extend the parent's, so an error
 * deep in a document names where it happened. For example, a missing "url" under "/spec" is
 * reported as "MISSING_FIELD:url:/spec". The expect methods use these getters to require one exact
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class JsonValueReader {

    public final JsonElement element;

    public final String path;

    public JsonValueReader(JsonElement element, String path) {
        this.element = element;
        this.path = path;
    }

    public final JsonValueReader field(String name) {
        ObjectValue obj = element instanceof ObjectValue ? (ObjectValue) element : null;
        if (obj == null) {
            fail("OBJECT_REQUIRED");
            // fail always throws, so this statement is never reached; it only ends the branch for
            // the compiler.
            throw null;
        }
        JsonElement next = (JsonElement) obj.fields.get(name);
        if (next == null) {
            fail("MISSING_FIELD:" + name);
            throw null;
        }
        // The child path appends "/name"; a reader at "/spec" asked for "url" gets "/spec/url".
        return new JsonValueReader(next, path + "/" + name);
    }

    /**
     * Requires the object's keys to equal the given names exactly; when they match it returns with
     * no effect. Otherwise the first missing name in argument order is reported, then the first
     * unknown key in the object's stored order. Repeated names count once because they are
     * compared as a set.
     */
    public final void checkFields(String... names) {
        ObjectValue obj = element instanceof ObjectValue ? (ObjectValue) element : null;
        if (obj == null) {
            fail("OBJECT_REQUIRED");
            throw null;
        }
        LinkedHashMap fields = obj.fields;
        if (!Objects2.nullSafeEquals(fields.keySet(), ArrayUtils.toSet(names))) {
            for (String n : names) {
                if (!fields.containsKey(n)) {
                    fail("MISSING_FIELD:" + n);
                    throw null;
                }
            }
            for (Object k : fields.keySet()) {
                if (!ArrayUtils.contains(names, (String) k)) {
                    fail("UNKNOWN_FIELD:" + k);
                    throw null;
                }
            }
            CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
            return;
        }
    }

    public final String getString() {
        StrValue str = element instanceof StrValue ? (StrValue) element : null;
        if (str == null) {
            fail("STRING_REQUIRED");
            throw null;
        }
        return str.value;
    }

    public final boolean getBoolean() {
        BoolValue bool = element instanceof BoolValue ? (BoolValue) element : null;
        if (bool == null) {
            fail("BOOLEAN_REQUIRED");
            throw null;
        }
        return bool.value;
    }

    /**
     * Literals containing '.', 'e' or 'E' are rejected before parsing, so "1.0" and "1e3" give
     * INTEGER_REQUIRED. An integer literal too large for a long, such as "9223372036854775808",
     * gives INTEGER_RANGE.
     */
    public final long getLong() {
        JsonNumber num = element instanceof JsonNumber ? (JsonNumber) element : null;
        if (num == null) {
            fail("NUMBER_REQUIRED");
            throw null;
        }
        String lit = num.value;
        for (int i = 0; i < lit.length(); i++) {
            char c = lit.charAt(i);
            if (c == '.' || c == 'e' || c == 'E') {
                fail("INTEGER_REQUIRED");
                throw null;
            }
        }
        Long longOrNull = StringExtensionsKt.toLongOrNull(lit);
        if (longOrNull == null) {
            fail("INTEGER_RANGE");
            throw null;
        }
        return longOrNull.longValue();
    }

    /**
     * Narrows a checked long; 2147483648 fails with INTEGER_RANGE, while -2147483648 passes.
     */
    public final int getInt() {
        long l = getLong();
        if (-2147483648L > l || l > 2147483647L) {
            fail("INTEGER_RANGE");
            throw null;
        }
        return (int) l;
    }

    public final double getDouble() {
        JsonNumber num = element instanceof JsonNumber ? (JsonNumber) element : null;
        if (num == null) {
            fail("NUMBER_REQUIRED");
            throw null;
        }
        double d = Double.parseDouble(num.value);
        // Both infinity and NaN fail this test, so "1e400", which parses to Infinity, raises
        // NONFINITE_NUMBER.
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            fail("NONFINITE_NUMBER");
            throw null;
        }
        return d;
    }

    /**
     * Each element becomes a reader whose path ends in its index, for example "/files/0" and
     * "/files/1".
     */
    public final ArrayList getArray() {
        JsonArray2 arr = element instanceof JsonArray2 ? (JsonArray2) element : null;
        if (arr == null) {
            fail("ARRAY_REQUIRED");
            throw null;
        }
        ArrayList items = arr.items;
        ArrayList mapped = new ArrayList(MembershipOrderUiKt.sizeHint(items));
        Iterator<Object> it2 = items.iterator();
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                return mapped;
            }
            Object u = it2.next();
            int next = i + 1;
            // Stops with an error if the running index overflows int and turns negative.
            if (i < 0) {
                MembershipOrderUiKt.throwIndexOverflow();
                throw null;
            }
            JsonElement it = (JsonElement) u;
            mapped.add(new JsonValueReader(it, new StringBuilder(path).append("/").append(i).toString()));
            i = next;
        }
    }

    public final ArrayList getStrings() {
        ArrayList<JsonValueReader> array = getArray();
        ArrayList mapped = new ArrayList(MembershipOrderUiKt.sizeHint(array));
        Iterator<JsonValueReader> it2 = array.iterator();
        while (it2.hasNext()) {
            JsonValueReader jsonValueReader = it2.next();
            mapped.add(jsonValueReader.getString());
        }
        return mapped;
    }

    /**
     * The length must match exactly: with count 3 and a two-element array, it fails with
     * "LENGTH_3:" plus the path. Each element must then be a finite number.
     */
    public final double[] asDoubleArray(int count) {
        ArrayList<JsonValueReader> a = getArray();
        if (a.size() != count) {
            fail("LENGTH_" + count);
            throw null;
        }
        double[] out = new double[count];
        int i = 0;
        while (i < count) {
            JsonValueReader item = a.get(i);
            out[i] = item.getDouble();
            i = i + 1;
        }
        return out;
    }

    public final void expectLong(long v) {
        if (getLong() != v) {
            fail("VALUE");
            throw null;
        }
    }

    public final void expectString(String v) {
        if (!getString().equals(v)) {
            fail("VALUE");
            throw null;
        }
    }

    public final void expectBoolean(boolean v) {
        if (getBoolean() != v) {
            fail("VALUE");
            throw null;
        }
    }

    public final void expectDouble(double v) {
        // Exact comparison with ==, so 0.1 + 0.2 does not match 0.3.
        if (getDouble() != v) {
            fail("VALUE");
            throw null;
        }
    }

    public final void expectNull() {
        // Only the shared JsonNull instance passes; a missing value has no reader to call this on.
        if (!Objects2.nullSafeEquals(element, JsonNull.INSTANCE)) {
            fail("NULL_REQUIRED");
            throw null;
        }
    }

    /**
     * Always throws, so every caller's path after fail ends here.
     */
    public final void fail(String code) {
        String message = code + ":" + path;
        throw new JsonValidationException(message);
    }
}
