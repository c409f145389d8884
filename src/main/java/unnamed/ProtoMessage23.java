/*
 * Generated protobuf message with a single registered default instance. Its dynamicMethod
 * dispatches on a method code to return the initialized flag, the message-info descriptor, a new
 * instance, a ProtoDefaultInstanceOf wrapping the default, or the default itself.
 */
package unnamed;

public final class ProtoMessage23 extends GeneratedMessage {
    private static final ProtoMessage23 DEFAULT_INSTANCE;
    /**
     * Every new instance starts with the shared ProtoDefaults.EMPTY list.
     */
    private ProtoList emptyFields = ProtoDefaults.EMPTY;

    static {
        ProtoMessage23 protoMessage23 = new ProtoMessage23();
        DEFAULT_INSTANCE = protoMessage23;
        GeneratedMessage.registerDefaultInstance(ProtoMessage23.class, protoMessage23);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Codes are shifted down by one. For example, code 1 becomes 0 and returns byte 1, code 4
        // becomes 3 and returns a new message, and code 2 or any code outside 1 to 6 returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoDefaultInstanceOf(DEFAULT_INSTANCE);
                }
                return new ProtoMessage23();
            }
            // The descriptor names RcspSettingsMessage as the type referenced by this message's
            // field table.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", RcspSettingsMessage.class});
        }
        return (byte) 1;
    }
}
