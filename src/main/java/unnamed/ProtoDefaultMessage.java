package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageLite {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoDefaultMessage defaultInstance = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoDefaultMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 argument) {
        byte initialized;
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            if (argument == null) {
                                initialized = 0;
                            } else {
                                initialized = 1;
                            }
                            this.memoizedIsInitialized = initialized;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceFactory(DEFAULT_INSTANCE);
                }
                return new ProtoDefaultMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
