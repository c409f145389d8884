/*
 * Protocol-buffer message class with a single list field that starts as ProtoDefaults.EMPTY_LIST,
 * and a shared default instance created and registered once in the static initializer.
 */
package unnamed;

public final class MessageWrapper extends GeneratedMessage {
    private static final MessageWrapper defaultInstance;
    private ProtoList valueList;

    static {
        MessageWrapper messageWrapper = new MessageWrapper();
        defaultInstance = messageWrapper;
        GeneratedMessage.d(MessageWrapper.class, messageWrapper);
    }

    public MessageWrapper() {
        ProtoDefaults protoDefaults = ProtoDefaults.EMPTY_LIST;
        this.valueList = protoDefaults;
    }

    @Override // unnamed.GeneratedMessage
    public final Object i(int i, GeneratedMessage generatedMessage) {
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
                    return new DefaultInstanceHolder(defaultInstance);
                }
                return new MessageWrapper();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", HealthDataMessage.class});
        }
        return (byte) 1;
    }
}
