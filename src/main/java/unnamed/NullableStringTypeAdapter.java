/*
 * JSON adapter that reads any value as a string: the token consumed with nextNull becomes null, a
 * boolean token becomes "true" or "false", and anything else comes from nextString. Writing hands
 * the string to the writer's value method.
 */
package unnamed;

public class NullableStringTypeAdapter extends JsonCodec {
    @Override
    public final Object read(JsonReader in) {
        int jsonToken = in.peek();
        if (jsonToken == 9) {
            in.nextNull();
            return null;
        }
        if (jsonToken == 8) {
            return Boolean.toString(in.nextBoolean());
        }
        return in.nextString();
    }

    @Override
    public final void write(JsonWriter out, Object obj) {
        String string = (String) obj;
        out.value(string);
    }
}
