/*
 * Message type with no fields and one shared default instance, created and passed to uib.d when
 * the class loads. The i method answers by id: 1 gives byte 1, 3 a new rjb over the default, 4 a
 * fresh instance, 5 a WrappedCallbackBase over the default, 6 the default itself, and any other id
 * null.
 */
package unnamed;

public final class ProtoMessage3 extends uib {
    private UnknownFieldSet3 unknownFields;
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        uib.d(ProtoMessage3.class, protoMessage3);
    }
    public ProtoMessage3() {
        this.unknownFields = UnknownFieldSetFactory.EMPTY;
    }

    @Override
    public final Object i(int id, uib other) {
        switch (id) {
            case 1:
                return (byte) 1;
            case 3:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return new ProtoMessage3();
            case 5:
                return new WrappedCallbackBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
