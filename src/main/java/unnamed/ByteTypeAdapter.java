/*
 * Reads and writes JSON byte values through the reader and writer, mapping a JSON null to a null
 * reference in both directions.
 */
package unnamed;

public class ByteTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        int value;
        try {
            value = reader.nextInt();
        } catch (NumberFormatException e) {
            throw new StateException3(e);
        }
        // Accepts -128 to 255, so values above 127 wrap: 200 becomes the byte -56, while 256 or
        // -129 throw with the reader's path in the message.
        if (value <= 255 && value >= -128) {
            return (Byte) (byte) value;
        }
        throw new StateException3(IdGenerator.newBuilderWith(value, "Lossy conversion from ", " to byte; at path ").append(reader.getPath())
                .toString());
    }

    @Override
    public final void write(JsonWriter writer, Object object) {
        Number number = (Number) object;
        if (number == null) {
            writer.nullValue();
            return;
        }
        writer.value(number.byteValue());
    }
}
