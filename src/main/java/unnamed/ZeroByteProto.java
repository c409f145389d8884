package unnamed;

public final class ZeroByteProto extends uib {
    private static final ZeroByteProto DEFAULT_INSTANCE = new ZeroByteProto();

    static {
        uib.d(ZeroByteProto.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by their ordinal.
    @Override
    public final Object i(int i, uib message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 == 2) {
            return new rjb(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ZeroByteProto();
    }
}
