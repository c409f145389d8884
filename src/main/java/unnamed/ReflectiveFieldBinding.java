/*
 * Binds one JSON property name to a reflected field, with an optional accessor method and separate
 * codecs for writing and reading. writeField reads the value from the source object and emits it
 * under the property name through the write codec.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveFieldBinding {
   public final String name;
   public final String fieldName;
   public final Field field;
   public final Method accessor;
   public final JsonCodec writeAdapter;
   public final JsonCodec readAdapter;
   public final boolean serialized;
   public final boolean deserialized;

   public ReflectiveFieldBinding(
         final String name, final Field field, final Method accessor, final JsonCodec writeAdapter, final JsonCodec readAdapter, final boolean serialized, final boolean deserialized
   ) {
      this.accessor = accessor;
      this.writeAdapter = writeAdapter;
      this.readAdapter = readAdapter;
      this.serialized = serialized;
      this.deserialized = deserialized;
      this.name = name;
      this.field = field;
      // Needs a non-null field, since its name is read here even when an accessor is given.
      this.fieldName = field.getName();
   }

   public final void writeField(JsonOutput writer, Object source) throws IllegalAccessException {
      Method accessor = this.accessor;
      Object value = accessor;
      // The accessor, when present, takes priority over direct field access; an exception it
      // throws is rethrown as StateException3 carrying the original cause.
      if (value != null) {
         try {
            value = accessor.invoke(source, null);
         } catch (InvocationTargetException exception) {
            String description = ReflectionText.describe(accessor, false);
            throw new StateException3(TextBuilding.concat("Accessor ", description, " threw exception"), exception.getCause());
         }
      } else {
         value = this.field.get(source);
      }

      // A value that is the object itself is not written again.
      if (value == source) {
         return;
      }
      writer.name(this.name);
      this.writeAdapter.write(writer, value);
   }
}
