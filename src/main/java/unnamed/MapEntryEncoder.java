/*
 * Two-argument encoder callback whose behaviour depends on kind. Kinds 0 and 2 write a map entry's
 * key and then its value into the writer, each kind using its own pair of field descriptors. Kind
 * 1 and any other kind reject the object with a ParcelException. The two shared constants cover
 * kinds 0 and 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ResultCallback3 {
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(0);
    public static final MapEntryEncoder UNSUPPORTED_ENCODER = new MapEntryEncoder(1);
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ValueWriter valueWriter = (ValueWriter) obj2;
                valueWriter.write(MapEntryFields.KEY_DESCRIPTOR, entry.getKey());
                valueWriter.write(MapEntryFields.VALUE_DESCRIPTOR, entry.getValue());
                return;
            case 1:
                // The message uses the class's canonical name; for classes that have none,
                // String.valueOf turns the null into "null".
                throw new ParcelException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())), 2);
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                ValueWriter valueWriter2 = (ValueWriter) obj2;
                valueWriter2.write(ProtobufEncoder.KEY_FIELD, entry2.getKey());
                valueWriter2.write(ProtobufEncoder.VALUE_FIELD, entry2.getValue());
                return;
            default:
                throw new ParcelException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())), 2);
        }
    }
}
