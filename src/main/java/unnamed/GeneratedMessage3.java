/*
 * Message type that registers one shared default instance when the class loads. The framework asks
 * it for its memoized flag, schema info, new instances, builders or that default through
 * dynamicMethod, keyed by an operation number.
 */
package unnamed;

public final class GeneratedMessage3 extends GeneratedMessage {
    private static final GeneratedMessage3 DEFAULT_INSTANCE = new GeneratedMessage3();
    private int bitField0;
    private SettingsMessage16 eventCategory;
    private float ratio;
    /**
     * The value 2 means not yet computed; the default branch of dynamicMethod replaces it with 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList unknownFields = UnknownFieldSet3.EMPTY;

    static {
        GeneratedMessage.registerDefault(GeneratedMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Operation numbers are shifted down by one: 1 reads the flag, 3 gives schema info, 4 a
        // new instance, 5 a builder and 6 the default. Any other number, including 2, stores 0 for
        // a null message and 1 otherwise.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", ""};
                GeneratedMessage3 newMessageInfo = DEFAULT_INSTANCE;
                return new ProtoInfo(newMessageInfo,
                        "",
                        objArr);
            case 3:
                return new GeneratedMessage3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
