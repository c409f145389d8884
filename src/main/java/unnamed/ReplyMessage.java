/*
 * A GeneratedMessage with count, label and value fields, whose dynamicMethod answers numbered
 * requests. Request 1 returns byte 1, 3 a RawMessageInfo, 4 a new instance, 5 a
 * ReplyMessageBuilder over the default instance, and 6 that shared default.
 */
package unnamed;

public final class ReplyMessage extends GeneratedMessage {

   private static final ReplyMessage DEFAULT_INSTANCE;
   private int count;
   private String label = "";
   private String value = "";

   @Override
   public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
      Object obj = null;
      // Shifting by one maps request 1 to case 0. Request 2 and any unlisted number leave obj at
      // null.
      switch( methodToInvoke - 1 ) {
         case 0:
            obj = (byte)1;
            break;

         case 2:
            Object[] fieldNames = new Object[]{"", "", ""};
            obj = new RawMessageInfo(ReplyMessage.DEFAULT_INSTANCE, "", fieldNames);
            break;

         case 3:
            obj = new ReplyMessage();
            break;

         case 4:
            obj = new ReplyMessageBuilder(ReplyMessage.DEFAULT_INSTANCE);
            break;

         case 5:
            obj = ReplyMessage.DEFAULT_INSTANCE;
      }

      return obj;
   }

   static {
      // Runs at class initialization, so DEFAULT_INSTANCE is set and registered before
      // dynamicMethod can return it.
      DEFAULT_INSTANCE = new ReplyMessage();
      GeneratedMessage.registerDefaultInstance(ReplyMessage.class, DEFAULT_INSTANCE);
   }
}
