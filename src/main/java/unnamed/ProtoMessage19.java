/*
 * Protobuf-style message whose value field holds one of three message types, chosen by valueCase,
 * with 0 meaning none is set. Each getter returns the held message only when valueCase matches its
 * number. Otherwise it returns that type's default instance.
 */
package unnamed;

public final class ProtoMessage19 extends GeneratedMessage {
    private int valueCase = 0;
    private Object value;
    private static final ProtoMessage19 defaultInstance;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage19 message19 = new ProtoMessage19();
        defaultInstance = message19;
        GeneratedMessage.registerDefaultInstance(ProtoMessage19.class, message19);
    }

    public static ProtoMessage19 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The selector is shifted down by one. Selector 1 reads the memoized initialization byte,
        // 3 gives schema info, 4 a new message, 5 a ProtoWrapper and 6 the default. Selector 2 or
        // any unlisted value stores 0 or 1 in that byte, depending on whether the argument is
        // null.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", FirstVariantMessage.class, ProtoMessage6.class, ReportMessage.class});
            case 3:
                return new ProtoMessage19();
            case 4:
                return new ProtoWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                if (generatedMessage == null) {
                    this.memoizedIsInitialized = (byte) 0;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return null;
        }
    }

    public boolean hasFirst() {
        return this.valueCase == 1;
    }

    public boolean hasThird() {
        return this.valueCase == 3;
    }

    public FirstVariantMessage getFirst() {
        return this.valueCase == 1 ? (FirstVariantMessage) this.value : FirstVariantMessage.getDefaultInstance();
    }

    public ProtoMessage6 getSecond() {
        return this.valueCase == 2 ? (ProtoMessage6) this.value : ProtoMessage6.getDefaultInstance();
    }

    public ReportMessage getThird() {
        return this.valueCase == 3 ? (ReportMessage) this.value : ReportMessage.getDefaultInstance();
    }
}
