/*
 * Base for converters between objects and JSON. Subclasses supply read and write, and the final
 * methods route strings, readers, writers and in-memory element trees through them. Checked
 * IOExceptions on the string and tree paths are rewrapped as JsonException.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;

public abstract class TypeAdapter {
   /**
    * The reader is wrapped but not closed here, so closing it stays with the caller.
    */
   public final Object fromJson(Reader in) throws IOException {
      return this.read(new JsonReader2(in));
   }

   public final Object fromJsonTree(JsonElement2 tree) {
      try {
         if (false) {
            // lets the IOException handler compile; read declares no checked exceptions
            throw (IOException)null;
         }

         // The tree reader's stack, path-name and path-index arrays start with 32 slots and an
         // empty stack before the tree is loaded.
         JsonTreeReader reader = new JsonTreeReader(JsonTreeReader.SENTINEL);
         reader.stack = new Object[32];
         reader.stackSize = 0;
         reader.pathNames = new String[32];
         reader.pathIndices = new int[32];
         reader.setJsonElement(tree);
         return this.read(reader);
      } catch (IOException e) {
         throw new JsonException(e);
      }
   }

   public abstract Object read(JsonReader2 in);

   public final TypeAdapter nullSafe() {
      // An already-wrapped adapter is returned as is, so repeated nullSafe calls never nest
      // wrappers.
      if (!(this instanceof NullSafeTypeAdapter)) {
         return new NullSafeTypeAdapter(this);
      }

      return this;
   }

   public final String toJson(Object value) {
      StringBuilder builder = new StringBuilder();

      try {
         this.toJson(LayoutUtils.asWriter(builder), value);
      } catch (IOException e) {
         throw new JsonException(e);
      }

      return builder.toString();
   }

   public final JsonElement2 toJsonTree(Object value) {
      try {
         if (false) {
            // lets the IOException handler compile; write declares no checked exceptions
            throw (IOException)null;
         }

         JsonTreeWriter writer = new JsonTreeWriter();
         this.write(writer, value);
         ArrayList elements = writer.elements;
         // A non-empty element stack after write means the output was not completed into one
         // element, so it is rejected instead of returning a partial product.
         if (!elements.isEmpty()) {
            throw new IllegalStateException("Expected one JSON element but was " + elements);
         }

         return writer.product;
      } catch (IOException e) {
         throw new JsonException(e);
      }
   }

   public final Object fromJson(String json) throws IOException {
      return this.fromJson(new StringReader(json));
   }

   public final void toJson(Writer out, Object value) throws IOException {
      this.write(new JsonWriter(out), value);
   }

   public abstract void write(JsonWriter out, Object value);
}
