/*
 * Wraps another TypeAdapter so that JSON nulls are handled here and the delegate sees only
 * non-null values, in both reading and writing.
 */
package unnamed;

public final class NullSafeTypeAdapter extends TypeAdapter {
   public final TypeAdapter delegate;

   public NullSafeTypeAdapter(TypeAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object read(JsonReader2 reader) {
      // 9 is the token code for a JSON null
      if (reader.peek() == 9) {
         // The null token is consumed before returning, so the reader moves on to the next token.
         reader.nextNull();
         return null;
      } else {
         return this.delegate.read(reader);
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NullSafeTypeAdapter[");
      builder.append(this.delegate);
      builder.append("]");
      return builder.toString();
   }

   @Override
   public void write(JsonWriter writer, Object value) {
      // A null value is written as a JSON null without calling the delegate.
      if (value == null) {
         writer.nullValue();
      } else {
         this.delegate.write(writer, value);
      }

   }
}
