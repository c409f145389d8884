/*
 * Serializes an AtomicInteger as a plain JSON number and reads one back into a new AtomicInteger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapter for java.util.concurrent.atomic.AtomicInteger.
 */
public class AtomicIntegerAdapter extends JsonCodec {

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.writeLong(((AtomicInteger) value).get());
    }

    @Override
    public final Object read(JsonReader reader) {
        try {
            return new AtomicInteger(reader.readInt());
        } catch (NumberFormatException e) {
            // A token that doesn't parse as an int surfaces as StateException3, with the
            // NumberFormatException as its cause.
            throw new StateException3(e);
        }
    }
}
