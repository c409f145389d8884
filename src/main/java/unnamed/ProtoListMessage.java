/*
 * Message class with one list field. When the class loads, it builds a shared default instance and
 * registers it through uib.d. The i method answers uib's numbered requests by returning a byte, a
 * schema object, a new instance, a default-instance wrapper or the shared default.
 */
package unnamed;

public final class ProtoListMessage extends uib {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private ProtoList values;

    static {
        ProtoListMessage protoListMessage = new ProtoListMessage();
        DEFAULT_INSTANCE = protoListMessage;
        uib.d(ProtoListMessage.class, protoListMessage);
    }

    /**
     * A new instance starts with values set to ProtoDefaults.EMPTY.
     */
    public ProtoListMessage() {
        this.values = ProtoDefaults.EMPTY;
    }

    @Override // unnamed.uib
    public final Object i(int i, uib message) {
        // Subtracting 1 maps request codes 1 to 6 onto cases 0 to 5. Code 2 falls to the default,
        // as does any code outside 1 to 6, and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ConfigProtoMessage.class};
                ProtoListMessage protoListMessage = DEFAULT_INSTANCE;
                // Every schema object is built against the shared default instance, not against
                // the instance i is called on.
                return new rjb(protoListMessage, "", objects);
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoDefaultInstanceOf(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
