/*
 * Holds a capacity-checked list of entries with closed, dirty and sequence state, plus a helper
 * that reads a named JSON member as an int.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedList {

    public final int capacity;

    public boolean closed;

    public long sequence;

    public final ArrayList entries;

    public boolean dirty;

    public BoundedList(int capacity) {
        this.capacity = capacity;
        // Only capacities from 0 through 32768 pass; any other value goes to
        // Preconditions2.throwIllegalArgument before the entries list is created.
        if (capacity < 0 || capacity >= 32769) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.entries = new ArrayList<>();
    }

    // Reads a numeric primitive member as an exact int
    public static final int readIntValue(JsonObject json, String name) {
        JsonElement2 element = json.get(name);
        // Calling getClass makes a null element fail here with a NullPointerException.
        element.getClass();
        if (element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof Number) {
            return element.getAsBigInteger().intValueExact();
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return 0;
    }
}
