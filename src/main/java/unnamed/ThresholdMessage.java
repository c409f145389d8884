/*
 * Message type with two ints, a flag, a maximum defaulting to 100, a minimum defaulting to -100
 * and a ratio defaulting to 40.0. Its default instance is registered when the class loads.
 */
package unnamed;

public final class ThresholdMessage extends GeneratedMessage2 {
   private static final ThresholdMessage DEFAULT_INSTANCE = new ThresholdMessage();
   private int firstValue_;
   private int secondValue_;
   private boolean flag_;
   private int maxValue_ = 100;
   private int minValue_ = -100;
   private float ratio_ = 40.0F;

   static {
      GeneratedMessage2.registerDefault(ThresholdMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(
         int what,
         GeneratedMessage2 self) {
      // Codes are shifted by one: 1 gives byte 1, 2 null, 3 the message info, 4 a new instance, 5
      // a ThresholdMessageBuilder over the default, and 6 the default. Any other code gives null.
      switch (what - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2: {
            Object[] args = {"", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
         }
         case 3:
            return new ThresholdMessage();
         case 4:
            return new ThresholdMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            break;
      }
      return null;
   }
}
