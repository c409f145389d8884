/*
 * Wraps a LinkedHashMap of fields as a ParsedValue and hands equality, hashing and text to that
 * map.
 */
package unnamed;

import java.util.LinkedHashMap;

/** An object value holding its fields in insertion order. */
public final class ObjectValue implements ParsedValue {
    public final LinkedHashMap fields;

    public ObjectValue(LinkedHashMap fields) {
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Map equality ignores insertion order, so two objects with the same entries in a
        // different order are equal.
        return (other == null || !(other instanceof ObjectValue c)) ? false : fields.equals(c.fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the prefix Obj, not the class name.
        return "Obj(fields=" + this.fields + ")";
    }
}
