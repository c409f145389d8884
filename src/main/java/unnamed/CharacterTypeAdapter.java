/*
 * Converts between Character and JSON strings: reading accepts a JSON null or a string of exactly
 * one char and rejects any other length with a StateException3 naming the reader's location;
 * writing emits the char as a one-char string, or a null value for null.
 */
package unnamed;

public class CharacterTypeAdapter extends JsonCodec {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peekToken() == 9) {
            jsonReader.nextNull();
            return null;
        } else {
            String value = jsonReader.nextString();
            // Both an empty string and a two-char string fail this check.
            if (value.length() == 1) {
                return Character.valueOf(value.charAt(0));
            } else {
                StringBuilder stringBuilder = new StringBuilder("Expecting character, got: ");
                StringBuilder message = new StringBuilder(stringBuilder.append(value));
                message.append("; at ");
                message.append(jsonReader.locationString());
                throw new StateException3(message.toString());
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        Character ch = (Character) value;
        String text;
        if (ch == null) {
            text = null;
        } else {
            text = ch.toString();
        }

        jsonWriter.writeString(text);
    }
}
