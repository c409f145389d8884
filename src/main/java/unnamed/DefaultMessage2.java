/*
 * Message type whose dynamicMethod answers requests by number. Its static block registers the
 * shared default instance with GeneratedMessage when the class is initialised.
 */
package unnamed;

public final class DefaultMessage2 extends GeneratedMessage {
  private static final DefaultMessage2 DEFAULT_INSTANCE = new DefaultMessage2();
  // the message schema reads these fields reflectively by name
  private int zbd;
  private int zbe;
  private long zbf;

  static {
    GeneratedMessage.registerDefaultInstance(DefaultMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage arg) {
    // Method 1 yields the byte 1, 3 the RawMessageInfo, 4 a fresh instance, 5 a builder over the
    // default instance and 6 the default instance itself; 2 and every other number yield null.
    int step = method - 1;
    if (step != 0) {
      if (step != 2) {
        if (step != 3) {
          if (step != 4) {
            if (step != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new DefaultMessage2Builder(DEFAULT_INSTANCE);
        }
        return new DefaultMessage2();
      }
      Object[] fieldInfo = {"", "", ProtoSubMessage.VERIFIER, ""};
      DefaultMessage2 defaultInstance = DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance, "", fieldInfo);
    }
    return (byte) 1;
  }
}
