/*
 * Generated message type whose static block creates the single default instance and passes it with
 * the class to GeneratedMessage.d. dynamicMethod answers each request by index with one of these
 * results: a constant byte, a RawMessageInfo over the default, a new instance, a
 * ProtoMessageWrapper, the default itself, or null.
 */
package unnamed;

public final class ProtoMessage8 extends GeneratedMessage {
  private static final ProtoMessage8 DEFAULT_INSTANCE;
  // Field names are resolved reflectively through the message info.
  private int zbd;
  private SecondaryConfig zbg;
  private float zbf;
  private long zbh;
  private ByteString zbe = ByteString.b;

  static {
    ProtoMessage8 defaultInstance = new ProtoMessage8();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.d(ProtoMessage8.class, defaultInstance);
  }

  @Override // unnamed.GeneratedMessage
  public final Object dynamicMethod(int methodToInvoke, GeneratedMessage rawArg0) {
    // Indices are shifted down by one. For example, methodToInvoke 1 yields the byte 1, 6 yields
    // the default instance, and 2 falls through to null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage8();
      case 4:
        return new ProtoMessageWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
