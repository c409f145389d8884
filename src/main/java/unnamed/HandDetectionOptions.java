/*
 * Message type whose dispatch answers schema requests by index. 0 reports initialized, 2 gives the
 * field layout with four backing fields, 3 to 5 create an instance, create a builder or return the
 * shared default, and 6 returns a parser created once and shared. Its static initializer also
 * registers the default instance as a message-kind extension of ExtendableOptions.
 */
package unnamed;

public final class HandDetectionOptions extends LiteMessage implements MessageContract {
   /**
    * volatile, so a parser published inside the synchronized block is seen fully built by threads
    * that read it without locking.
    */
   public static volatile MessageParser PARSER;
   public static final HandDetectionOptions DEFAULT_INSTANCE = new HandDetectionOptions();

   static {
      LiteMessage.registerDefaultInstance(HandDetectionOptions.class, DEFAULT_INSTANCE);
      LiteMessage.newExtension(ExtendableOptions.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 464864288, FieldKind.MESSAGE);
   }

   @Override
   public final Object dispatch(int method, LiteMessage other) {
      switch (MethodIds.index(method)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] fieldNames = {"bitField0_", "baseOptions_", "minDetectionConfidence_", "numHands_"};
            HandDetectionOptions defaultInstance = HandDetectionOptions.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", fieldNames);
         }
         case 3:
            return new HandDetectionOptions();
         case 4:
            return new HandDetectionOptionsBuilder(HandDetectionOptions.DEFAULT_INSTANCE);
         case 5:
            return HandDetectionOptions.DEFAULT_INSTANCE;
         case 6: {
            // Lazily creates the shared parser with double-checked locking.
            MessageParser parser = HandDetectionOptions.PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized (HandDetectionOptions.class) {
                  created = HandDetectionOptions.PARSER;
                  if (created == null) {
                     created = new MessageParser();
                     HandDetectionOptions.PARSER = created;
                  }
               }

               return created;
            }

            return parser;
         }
         default:
            // Any index outside 0 to 6 goes here.
            ThrowHelpers.unsupported();
            return null;
      }
   }
}
