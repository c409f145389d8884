/*
 * A generated message type with five int fields and one float, read through typed getters. The
 * static block creates the shared default instance and registers it with `uib.d` before any other
 * use. `i` answers the runtime's requests by numeric code.
 */
package unnamed;

public final class ProtoMessage6 extends uib {
    /**
     * Returned for code 6 and used as the template for new builders and the message info.
     */
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zbd;
    private int zbe;
    private int zbf;
    private int zbg;
    private int zbh;
    private float zbi;
    private byte memoizedIsInitialized;

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        uib.d(ProtoMessage6.class, defaultInstance);
    }

    public ProtoMessage6() {
        // Starts at 2. Code 1 returns this byte, and the fallback branch replaces it with 0 or 1.
        this.memoizedIsInitialized = 2;
    }

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int i, uib other) {
        // The switch is on `i - 1`, so code 1 returns the memo byte, 3 the `rjb` message info, 4 a
        // new message, 5 a `ProtoBuilder` and 6 the default instance. Code 2, and any code not
        // listed, stores 1 when `other` is non-null and 0 otherwise, then returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final float getRatio() {
        return this.zbi;
    }

    public final int getCount() {
        return this.zbh;
    }

    public final int getStartIndex() {
        return this.zbe;
    }

    public final int getEndIndex() {
        return this.zbf;
    }

    public final int getTotalCount() {
        return this.zbg;
    }
}
