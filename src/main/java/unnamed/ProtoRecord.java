package unnamed;

public final class ProtoRecord extends ProtoMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoList items_ = ProtoDefaults.EMPTY;
    private String text_ = "";

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase message) {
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
}
