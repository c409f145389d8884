/*
 * Writes values into a FieldWriter under keys, with behaviour chosen by kind. Kind 1 expands a
 * policy's multi-valued map into one write per key–value pair. Kind 0 collapses an iterator into a
 * single written value. Every other kind and method pair falls back to SerializerBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JoiningSerializer extends SerializerBase {
    public final int kind;

    public JoiningSerializer(String key, Class clazz, boolean hasDiscarded, int kind) {
        super(key, clazz, hasDiscarded);
        this.kind = kind;
    }

    @Override
    public void writeValue(Object value, FieldWriter writer) {
        // Kind 1 expects an OptionalPolicy. A key whose set is empty is still written once with
        // null, so the key isn't lost. Example: {a=[], b=[x,y]} gives the writes (null,a), (x,b)
        // and (y,b).
        switch (this.kind) {
            case 1:
                MultiValuedMap valuesByKey = ((OptionalPolicy) value).data.valuesByKey;
                valuesByKey.getClass();
                MapEntryIterator entries = new MapEntryIterator(valuesByKey, 1);

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    if (((Set) entry.getValue()).isEmpty()) {
                        writer.write(null, (String) entry.getKey());
                    } else {
                        Iterator values = ((Set) entry.getValue()).iterator();

                        while (values.hasNext()) {
                            Object item = values.next();
                            writer.write(item, (String) entry.getKey());
                        }
                    }
                }
                break;
            case 0:
            default:
                super.writeValue(value, writer);
        }
    }

    @Override
    public void writeIterator(Iterator iterator, FieldWriter writer) {
        switch (this.kind) {
            case 0:
                // An empty iterator writes nothing, and a single value is written as the object
                // itself. Three values 1, 2, 3 become the one string "[1,2,3]" under this
                // serializer's key.
                if (iterator.hasNext()) {
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        writer.write(first, this.key);
                    } else {
                        // Several values are written as one bracketed, comma-separated string.
                        StringBuilder builder = new StringBuilder("[");
                        builder.append(first);

                        do {
                            builder.append(',').append(iterator.next());
                        } while (iterator.hasNext());

                        builder.append(']');
                        writer.write(builder.toString(), this.key);
                    }
                }
                break;
            default:
                super.writeIterator(iterator, writer);
        }
    }
}
