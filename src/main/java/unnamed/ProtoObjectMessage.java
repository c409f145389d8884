/*
 * A message class with a case selector and a value, which start as 0 and null. The static
 * initializer registers the default instance. i dispatches on a method code: 1 returns byte 1, and
 * 3 builds an rjb descriptor that names ProtoPartA, ZeroByteProto and ProtoPartB. Codes 4, 5 and 6
 * give a new instance, a NewBuilder and the default instance, and any other code gives null.
 */
package unnamed;

public final class ProtoObjectMessage extends uib {
    private static final ProtoObjectMessage DEFAULT_INSTANCE = new ProtoObjectMessage();
    private int valueCase = 0;
    private Object value;

    static {
        uib.d(ProtoObjectMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, uib message) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoPartA.class, ZeroByteProto.class, ProtoPartB.class});
            case 4:
                return new ProtoObjectMessage();
            case 5:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
