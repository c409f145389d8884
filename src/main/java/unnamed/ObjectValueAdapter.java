/*
 * Converts JSON into plain Java values and writes values back through the mapper. Reading turns
 * arrays into ArrayList, objects into JsonMap and scalars into strings, numbers, booleans or null.
 * Nested containers are read with an explicit stack instead of recursion, so deep nesting does not
 * grow the call stack. Writing looks up the adapter for the value's runtime class and delegates to
 * it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectValueAdapter extends ValueAdapter {
    public static final ObjectValueAdapterFactory FACTORY = new ObjectValueAdapterFactory(1);
    public final JsonMapper mapper;
    public final int nestedDepth;

    public ObjectValueAdapter(JsonMapper mapper, int i) {
        this.nestedDepth = i;
        this.mapper = mapper;
    }

    /**
     * Token kinds 5 to 8 are read as string, number, boolean and null; the number read also takes
     * nestedDepth. Any other kind goes to Checks.fail with the token's type name.
     */
    public final Serializable readByToken(int i, JsonReader2 reader) {
        Serializable object;
        switch (JsonBuilder.tokenKind(i)) {
            case 5:
                object = reader.nextString();
                break;
            case 6:
                object = HashCombiner.readNumber(nestedDepth, reader);
                break;
            case 7:
                object = reader.nextBoolean();
                break;
            case 8:
                reader.nextNull();
                object = null;
                break;
            default:
                Checks.fail("Unexpected token: ".concat(IdGenerator.tokenTypeName(i)));
                object = null;
                break;
        }
        return object;
    }

    @Override
    public final Object read(JsonReader2 reader) {
        int peek = reader.peek();
        int tokenKind = JsonBuilder.tokenKind(peek);
        Object arrayList;
        // Kind 0 opens an array and kind 2 opens an object; any other kind is a scalar and leaves
        // the container null.
        if (tokenKind == 0) {
            reader.beginArray();
            arrayList = new ArrayList();
        } else if (tokenKind == 2) {
            reader.beginObject();
            arrayList = new JsonMap(true);
        } else {
            arrayList = null;
        }
        // A top-level scalar is returned at once without using the stack.
        if (arrayList == null) {
            return readByToken(peek, reader);
        }
        // Containers still being filled, innermost last
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            // This is recomputed on each pass because the current container changes as the reader
            // descends and climbs back.
            boolean z = arrayList instanceof Map;
            if (reader.hasNext()) {
                // Names are read only inside objects; array elements have none.
                String nextName = z ? reader.nextName() : null;
                peek = reader.peek();
                tokenKind = JsonBuilder.tokenKind(peek);
                Object arrayList2;
                if (tokenKind == 0) {
                    reader.beginArray();
                    arrayList2 = new ArrayList();
                } else if (tokenKind == 2) {
                    reader.beginObject();
                    arrayList2 = new JsonMap(true);
                } else {
                    arrayList2 = null;
                }
                boolean z2 = arrayList2 != null;
                if (arrayList2 == null) {
                    arrayList2 = readByToken(peek, reader);
                }
                // A new child container is put into its parent before it is filled, so values
                // added to it later are already reachable from the parent.
                if (z) {
                    ((Map) arrayList).put(nextName, arrayList2);
                } else {
                    ((List) arrayList).add(arrayList2);
                }
                // Descending pushes the parent and makes the child current. For example, [1,[2]]
                // adds 1, then pushes the outer list and fills the inner list with 2.
                if (z2) {
                    arrayDeque.addLast(arrayList);
                    arrayList = arrayList2;
                }
            } else {
                // When the current container runs out, its end token is consumed and the parent is
                // popped. In the [1,[2]] example, the inner list closes, the outer list is popped,
                // it closes as well, and with the stack empty the outer list is returned.
                if (z) {
                    reader.endObject();
                } else {
                    reader.endArray();
                }
                if (arrayDeque.isEmpty()) {
                    return arrayList;
                }
                arrayList = arrayDeque.removeLast();
            }
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        // The adapter is chosen by the value's runtime class, not by any declared type.
        ValueAdapter adapter = mapper.getAdapter(new TypeKey<>(obj.getClass()));
        // Delegating to another instance of this adapter would recurse, so write an empty container
        if (adapter instanceof ObjectValueAdapter) {
            writer.beginArray();
            writer.endArray();
        } else {
            adapter.write(writer, obj);
        }
    }
}
