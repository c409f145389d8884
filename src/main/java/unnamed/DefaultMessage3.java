/*
 * Message type with one list field, entries, that answers the message runtime's numbered requests
 * from a single shared default instance. The static block registers that instance with LiteMessage
 * when the class loads, before any dynamicMethod call can be made on it.
 */
package unnamed;

public final class DefaultMessage3 extends LiteMessage {
   private static final DefaultMessage3 DEFAULT_INSTANCE = new DefaultMessage3();
   /**
    * Starts as the shared empty list, so a new message has no entries until something replaces
    * this list.
    */
   private ProtoList entries = ProtoDefaults.EMPTY_LIST;

   static {
      LiteMessage.registerDefaultInstance(DefaultMessage3.class, DEFAULT_INSTANCE);
   }

   // Answers the message runtime's numbered requests (initialization flag, schema, new instance, builder, default instance).
   @Override
   public final Object dynamicMethod(int method, LiteMessage other) {
      // The request number is shifted down by one, so request 1 returns the flag 1, request 3 the
      // schema, request 4 a new message, request 5 a builder, request 6 the default instance, and
      // any other request, including 2, returns null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            // The schema is built from the default instance and the Address class.
            Object[] objects = new Object[]{"", Address.class};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new DefaultMessage3();
         case 4:
            return new LiteMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
