package unnamed;

public final class ProtoRecord extends uib {
    private int bits = 0;
    private int count;
    private float scale;
    private Object payload;
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    static {
        uib.d(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by their ordinal.
    @Override
    public final Object i(int i, uib message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 == 2) {
            return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new NewBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoRecord();
    }
}
