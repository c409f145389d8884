package unnamed;

public final class StringPairMessage extends GeneratedMessage {
    private static final StringPairMessage defaultInstance;
    private String firstValue = "";
    private String secondValue = "";
    private int version;
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage newMutableInstance) {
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
                    return new ProtoMessageWrapper(defaultInstance);
                }
                return new StringPairMessage();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    static {
        StringPairMessage settingsStringPair = new StringPairMessage();
        defaultInstance = settingsStringPair;
        GeneratedMessage.registerDefaultInstance(StringPairMessage.class, settingsStringPair);
    }
}
