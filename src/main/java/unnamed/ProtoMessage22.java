/*
 * Declares a message type whose single default instance is created and passed to uib.d once at
 * class load.
 */
package unnamed;

public final class ProtoMessage22 extends uib {
    private static final ProtoMessage22 DEFAULT_INSTANCE;
    private xib fields = mib.d;

    static {
        ProtoMessage22 protoMessage22 = new ProtoMessage22();
        DEFAULT_INSTANCE = protoMessage22;
        uib.d(ProtoMessage22.class, protoMessage22);
    }

    /**
     * The code is decremented first. Then 0 gives the byte 1, 2 an rjb over the default built from
     * empty strings, 3 a fresh instance, 4 a holder around the default, 5 the default itself, and
     * anything else null. For example, 4 becomes 3 and yields a new instance.
     */
    @Override
    public final Object i(int i, uib generatedMessage) {
        i--;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new ProtoMessage22();
            }
            if (i == 4) {
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {""};
        ProtoMessage22 protoMessage22 = DEFAULT_INSTANCE;
        return new rjb(protoMessage22, "", objects);
    }
}
