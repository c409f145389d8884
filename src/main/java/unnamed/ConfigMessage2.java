/*
 * A message type whose single default instance is created and registered with GeneratedMessage
 * when the class initializes. dynamicMethod answers numbered requests from the base class.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage {
   private static final ConfigMessage2 DEFAULT_INSTANCE;
   private Object name;
   private float score;
   private int flags = 0;

   static {
      ConfigMessage2 instance = new ConfigMessage2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage message) {
      // method 1 returns byte 1, 3 a RawMessageInfo over the default instance, 4 a new instance, 5
      // a NewBuilder, and 6 the default instance. 2 and all other numbers return null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objectInfo = new Object[]{"", "", "", ConfigFields.class};
            String info = "";
            ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, info, objectInfo);
         case 3:
            return new ConfigMessage2();
         case 4:
            return new NewBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
