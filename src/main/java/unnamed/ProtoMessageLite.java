/*
 * Message class with three scalar fields and an items collection, passed to uib.d at class load. i
 * dispatches on its first argument: 1 returns the initialized flag, 3 an rjb built from the
 * default instance, 4 a new instance, 5 a NetworkErrorWrapper and 6 the default instance.
 */
package unnamed;

public final class ProtoMessageLite extends uib {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int firstInt_;
    private int secondInt_;
    private float ratio_;
    private byte memoizedIsInitialized = 2;
    private SyncTarget items_ = ProtoCollections.EMPTY;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        uib.d(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object i(int i, uib generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", ""};
                ProtoMessageLite protoMessageLite = DEFAULT_INSTANCE;
                return new rjb(protoMessageLite,
                        "",
                        objArr);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new NetworkErrorWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other code, including 2, stores 1 when the second argument is non-null and 0
                // when it is null, then returns null.
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
