/*
 * Holds one non-null string, number or boolean under three final fields, converts it to the form a
 * caller asks for and writes it through Gson's writer. Equality and hashing compare numbers by
 * value across Java types, so 1, 1L and 1.0 match and share a hash.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * The app's JSON primitive: a string, a number or a boolean (a character is kept as a string).
 * Its other names (JsonPrimitive2, JsonScalar) extend it; the reader builds a JsonScalar.
 * The value goes under the field names its callers use (a, value, content).
 */
public class JsonPrimitive extends JsonElementValue {
    public final Object a;
    public final Object value;
    public final Object content;

    public JsonPrimitive(String value) {
        this((Object) value);
    }

    public JsonPrimitive(Number value) {
        this((Object) value);
    }

    public JsonPrimitive(Boolean value) {
        this((Object) value);
    }

    /**
     * A character is stored as its one-character string, so isString is true and it equals a
     * string primitive of the same text.
     */
    public JsonPrimitive(Character value) {
        this((Object) value.toString());
    }

    /**
     * Each public constructor ends here; rejecting null keeps getAsString, write and hashCode free
     * of null checks.
     */
    JsonPrimitive(Object value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        this.a = value;
        this.value = value;
        this.content = value;
    }

    final JsonScalar view() {
        return this instanceof JsonScalar ? (JsonScalar) this : new JsonScalar(this.a);
    }

    @Override
    public final JsonPrimitive deepCopy() {
        // Returning itself is enough, since the fields are final and never reassigned.
        return this;
    }

    public final boolean isString() {
        return this.a instanceof String;
    }

    public final boolean isNumber() {
        return this.a instanceof Number;
    }

    public final boolean isBoolean() {
        return this.a instanceof Boolean;
    }

    @Override
    final JsonPrimitive single(String what) {
        return this;
    }

    @Override
    public final String getAsString() {
        if (this.a instanceof String) {
            return (String) this.a;
        }
        return this.a.toString();
    }

    @Override
    public final boolean getAsBoolean() {
        if (this.a instanceof Boolean) {
            return (Boolean) this.a;
        }
        // Any non-boolean goes through its text: "TRUE" gives true, while the number 1 or "yes"
        // gives false.
        return Boolean.parseBoolean(getAsString());
    }

    @Override
    public final Number getAsNumber() {
        if (this.a instanceof Number) {
            return (Number) this.a;
        }
        if (this.a instanceof String) {
            // The string is parsed only when a value is taken, so "abc" fails then with
            // NumberFormatException, not here.
            return new LazilyParsedNumber((String) this.a);
        }
        // Only a boolean reaches here.
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final BigDecimal getAsBigDecimal() {
        // A boolean's text is no number, so "true" throws NumberFormatException here.
        return this.a instanceof BigDecimal ? (BigDecimal) this.a : new BigDecimal(getAsString());
    }

    @Override
    void write(JsonWriter writer) throws IOException {
        if (this.a instanceof Number) {
            writer.value((Number) this.a);
        } else if (this.a instanceof Boolean) {
            writer.value((Boolean) this.a);
        } else {
            // Strings, and any other value, are written as JSON text.
            writer.value(getAsString());
        }
    }

    private static boolean isIntegral(Object value) {
        return value instanceof BigInteger || value instanceof Long || value instanceof Integer
                || value instanceof Short || value instanceof Byte;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JsonPrimitive)) {
            return false;
        }
        Object mine = this.a;
        Object theirs = ((JsonPrimitive) other).a;
        // Integer 1 and Long 1 both become 1L and compare equal.
        if (isIntegral(mine) && isIntegral(theirs)) {
            return ((Number) mine).longValue() == ((Number) theirs).longValue();
        }
        if (mine instanceof Number && theirs instanceof Number) {
            if (mine instanceof BigDecimal && theirs instanceof BigDecimal) {
                return ((BigDecimal) mine).compareTo((BigDecimal) theirs) == 0;
            }
            // Mixed kinds compare as doubles, so Integer 1 and Double 1.0 are equal; two NaNs
            // count as equal too.
            double left = ((Number) mine).doubleValue();
            double right = ((Number) theirs).doubleValue();
            return left == right || (Double.isNaN(left) && Double.isNaN(right));
        }
        // A string never equals a number: "1" and 1 differ.
        return mine.equals(theirs);
    }

    @Override
    public final int hashCode() {
        if (isIntegral(this.a)) {
            // An integral value hashes as its long, e.g. 1 gives 1, matching the whole-double case
            // below.
            long value = (long) ((Number) this.a).doubleValue();
            return (int) (value ^ (value >>> 32));
        }
        if (this.a instanceof Number) {
            double d = ((Number) this.a).doubleValue();
            // A whole double such as 1.0 hashes as the long 1, equal to Integer 1's hash; a
            // fractional one hashes its raw bits.
            long value = d == Math.rint(d) ? (long) d : Double.doubleToLongBits(d);
            return (int) (value ^ (value >>> 32));
        }
        return this.a.hashCode();
    }
}
