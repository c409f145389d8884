/*
 * Builds and caches one schema object per message class. schemaFor first checks the cache, then
 * validates the class against sz2 and s78.a, and asks the factory for message info. It picks one
 * of four constructions from two tests: bit 2 of the info's flags and whether the class extends
 * sz2. putIfAbsent ensures concurrent callers for the same class end up with one shared schema.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {
   public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
   public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
   public final rva messageInfoFactory = new rva(1);

   public final o78 schemaFor(Class messageType) {
      Charset charset = sf4.a;
      xj2 noExtensions = null;
      // A null messageType skips all work and reaches ByteUtils.failNull at the end.
      if (messageType != null) {
         ConcurrentHashMap cache = this.messageInfoCache;
         o78 schema = (o78)cache.get(messageType);
         if (schema == null) {
            Class baseClass = s78.a;
            // The class passes if it extends sz2, if s78.a is null, or if it extends s78.a. Only a
            // non-null s78.a that the class does not extend leads to the failure below.
            if (!sz2.class.isAssignableFrom(messageType)) {
               Class generatedClass = s78.a;
               if (generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
                  Preconditions2.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                  return null;
               }
            }

            wk7 messageInfo = ((bm5)this.messageInfoFactory.a).a(messageType);
            o78 newSchema;
            // When bit 2 of messageInfo.d is set, a py5 is built from the info's prototype.
            // Otherwise ny5.w builds the schema from the full info.
            if (((messageInfo.d & 2) == 2 ? 1 : 0) != 0) {
               if (sz2.class.isAssignableFrom(messageType)) {
                  so9 baseSchema = s78.c;
                  xj2 extensions = zj2.a;
                  a1 prototype = messageInfo.a;
                  newSchema = new py5(baseSchema, extensions, prototype);
               } else {
                  so9 baseSchema = s78.b;
                  xj2 extensions = zj2.b;
                  // The non-sz2 paths depend on zj2.b, and a null value is reported through
                  // Preconditions2.failState.
                  if (extensions == null) {
                     Preconditions2.failState("Protobuf runtime is not correctly loaded.");
                     return null;
                  }

                  a1 prototype = messageInfo.a;
                  newSchema = new py5(baseSchema, extensions, prototype);
               }
            } else if (sz2.class.isAssignableFrom(messageType)) {
               // Extensions are passed only when dn1.B of the info's value is not 1; otherwise
               // null is passed.
               newSchema = ny5.w(messageInfo, v66.b, ny4.b, s78.c, dn1.B(messageInfo.a()) != 1 ? zj2.a : noExtensions, pm5.b);
            } else {
               t66 instanceFactory = v66.a;
               my4 listSchema = ny4.a;
               so9 baseSchema = s78.b;
               xj2 extensions;
               if (dn1.B(messageInfo.a()) != 1) {
                  extensions = zj2.b;
                  if (extensions == null) {
                     Preconditions2.failState("Protobuf runtime is not correctly loaded.");
                     return null;
                  }
               } else {
                  extensions = null;
               }

               newSchema = ny5.w(messageInfo, instanceFactory, listSchema, baseSchema, extensions, pm5.a);
            }

            // If another thread stored a schema first, that one is returned and newSchema is
            // dropped, so every caller shares one instance per class.
            o78 existing = (o78)cache.putIfAbsent(messageType, newSchema);
            if (existing != null) {
               return existing;
            }

            return newSchema;
         }

         return schema;
      }

      ByteUtils.failNull("messageType");
      return null;
   }
}
