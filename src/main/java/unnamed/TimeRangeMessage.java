/*
 * Generated message type with start and end minute fields. dynamicMethod maps request numbers to a
 * byte value, message info, a new instance, a DefaultMessage wrapper or the shared default
 * instance, and returns null for any other number.
 */
package unnamed;

public final class TimeRangeMessage extends GeneratedMessage {
   private int endMinutes_;
   /**
    * DEFAULT_INSTANCE is assigned before the static block runs, so registration always receives a
    * constructed instance.
    */
   private static final TimeRangeMessage DEFAULT_INSTANCE = new TimeRangeMessage();
   private int startMinutes_;

   static {
      GeneratedMessage.registerDefaultInstance(TimeRangeMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage other) {
      // Subtracting one maps method 1 to case 0, which returns 1 as a byte. Methods 3 to 6 give
      // message info, a new message, a DefaultMessage and the default instance. Method 2 falls to
      // default and returns null.
      switch (method - 1) {
         default:
            return null;
         case 0:
            return (byte) 1;
         case 2:
            String info = "";
            Object[] objects = new Object[]{"", ""};
            TimeRangeMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, info, objects);
         case 3:
            return new TimeRangeMessage();
         case 4:
            return new DefaultMessage(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
