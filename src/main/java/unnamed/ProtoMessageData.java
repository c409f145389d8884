/*
 * A message type based on GeneratedMessage2 with a single registered default instance.
 * dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class ProtoMessageData extends GeneratedMessage2 {
    private static final ProtoMessageData DEFAULT_INSTANCE = new ProtoMessageData();
    private int zbd;
    private ProtoMessage15 zbe;
    private StateMessage zbf;
    private NestedMessage zbg;
    private NestedMessage zbh;

    static {
        // Registration runs during static initialization, so the default is in place as soon as
        // the class loads.
        GeneratedMessage2.registerDefaultInstance(ProtoMessageData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 arg) {
        // Requests are numbered from 1. Request 1 returns the byte 1, 3 returns message info, 4 a
        // fresh instance, 5 a wrapper around the default, and 6 the default itself. Request 2 and
        // any other value return null.
        int opIndex = methodToInvoke - 1;
        if (opIndex == 0) {
            return (byte) 1;
        }
        if (opIndex != 2) {
            if (opIndex == 3) {
                return new ProtoMessageData();
            }
            if (opIndex != 4) {
                if (opIndex != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoDefaultInstanceWrapper(DEFAULT_INSTANCE);
        }
        Object[] info = new Object[]{"", "", "", "", ""};
        ProtoMessageData defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", info);
    }
}
