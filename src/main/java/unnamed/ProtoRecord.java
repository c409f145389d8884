/*
 * Protocol-buffer-style message class that builds one default instance when the class loads,
 * registers it, and answers runtime requests through two ordinal dispatch methods.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoList items_ = ProtoDefaults.EMPTY;
    private String text_ = "";
    private int bits = 0;
    private int count;
    private float scale;
    private Object payload;

    static {
        // Registered with both ProtoMessageBase and uib, so either one can find the default
        // instance.
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, protoRecord);
        uib.d(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase message) {
        // i minus one picks the request: 0 gives the byte 1, 2 a schema with an empty info string
        // and three empty entries, 3 a new empty record, 4 a ProtoWrapper around the default, and
        // 5 the default itself. Any other value, 1 included, gives null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return ordinal != 5 ? null : DEFAULT_INSTANCE;
                }
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            return new ProtoRecord();
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    // Answers the message runtime's requests by their ordinal.
    @Override
    public final Object i(int i, uib message) {
        // Uses the same mapping as dynamicMethod, except that the schema is an rjb with four empty
        // entries and the builder is a NewBuilder.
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
