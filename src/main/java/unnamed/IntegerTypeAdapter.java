/*
 * Maps integers to JSON. read consumes the token with nextNull and returns null when peek reports
 * 9, and wraps a NumberFormatException from nextInt in StateException3. write emits null, or
 * otherwise intValue, so 3.7 is written as 3.
 */
package unnamed;

public class IntegerTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(final JsonReader2 jsonReader) {
    if (jsonReader.peek() == 9) {
      jsonReader.nextNull();
      return null;
    }
    try {
      return jsonReader.nextInt();
    } catch (NumberFormatException ex) {
      throw new StateException3(ex);
    }
  }

  @Override
  public final void write(final JsonWriter jsonWriter, Object o) {
    final Number n = (Number) o;
    if (n == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.value(n.intValue());
  }
}
