/*
 * Message class with text, float and type fields whose operations are chosen by the integer code
 * passed to dynamicMethod; one default instance, built and registered in the static initializer,
 * is shared by the RawMessageInfo, the builder and the default-instance request.
 */
package unnamed;

public final class ProtoPayload2 extends GeneratedMessage {
   private static final ProtoPayload2 DEFAULT_INSTANCE;
   private Object text_;
   private float value_;
   private int type_ = 0;

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage other) {
      // method codes start at 1
      switch(method - 1) {
      // Code 1 yields the byte 1, while code 2 has no case and returns null.
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         ProtoPayload2 defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoPayload2();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      ProtoPayload2 instance = new ProtoPayload2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ProtoPayload2.class, instance);
   }
}
