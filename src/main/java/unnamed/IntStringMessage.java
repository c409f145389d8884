/*
 * Generated message type with one string and two int fields. Its single default instance is made
 * and registered in the static block.
 */
package unnamed;

public final class IntStringMessage extends GeneratedMessage {
    private static final IntStringMessage defaultInstance;
    private String label = "";
    private int code;
    private int count;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage newMutableInstance) {
        // Codes are compared after subtracting one. An i of 1 gives the byte 1, 3 the message
        // info, 4 a new empty message, 5 a wrapper around the default instance, and 6 the default
        // instance itself. Any other i, such as 2, gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ProtoDefaultInstanceWrapper(defaultInstance);
                }
                return new IntStringMessage();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", MessageFieldVerifier.INSTANCE, ""});
        }
        return (byte) 1;
    }

    static {
        IntStringMessage password = new IntStringMessage();
        defaultInstance = password;
        GeneratedMessage.registerDefaultInstance(IntStringMessage.class, password);
    }
}
