/*
 * A generated message type whose shared default instance is registered when the class loads;
 * dynamicMethod answers requests by number.
 */
package unnamed;

public final class PrimitiveMessage extends GeneratedMessage {
   private static final PrimitiveMessage DEFAULT_INSTANCE = new PrimitiveMessage();
   private Object payload;
   private int flags = 0;

   static {
      GeneratedMessage.registerDefaultInstance(PrimitiveMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage arg) {
      // After the shift, index 0 returns byte 1, 2 schema info, 3 a new instance, 4 a builder on
      // the default instance, and 5 the default itself; any other returns null. Example: method 5
      // gives index 4, a MessageBuilder.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new PrimitiveMessage();
         }
         Object[] fieldNames = {"", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
      }
      return (byte) 1;
   }
}
