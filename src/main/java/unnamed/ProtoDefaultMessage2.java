/*
 * A lite message type whose single default instance is created and registered when the class
 * loads. dynamicMethod answers runtime requests chosen by number.
 */
package unnamed;

public final class ProtoDefaultMessage2 extends LiteMessage {
    private static final ProtoDefaultMessage2 zbb;
    private int zbd;
    private Object zbf;
    private int zbe = 0;
    private String zbg = "";

    static {
        ProtoDefaultMessage2 defaultInstance = new ProtoDefaultMessage2();
        zbb = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoDefaultMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg) {
        // methodToInvoke is shifted down by one, and each number maps as follows. 1 gives byte 1,
        // 2 gives null, and 3 gives message info built from the default instance. 4 gives a new
        // empty message, 5 a builder seeded with the default, and 6 the default itself. Any other
        // number returns null.
        switch (methodToInvoke - 1) {
            case 0:
                byte answer = (byte) 1;
                return answer;
            case 1:
                return null;
            case 2:
                // The info array ends with the four variant message classes that the message info
                // refers to.
                Object[] objectInfoFields = {"", "", "", "", FirstVariantMessage.class, SecondVariantMessage.class, ThirdVariantMessage.class, FourthVariantMessage.class};
                ProtoDefaultMessage2 protoDefaultMessage2 = zbb;
                return new RawMessageInfo(protoDefaultMessage2, "", objectInfoFields);
            case 3:
                return new ProtoDefaultMessage2();
            case 4:
                return new ProtoDefaultMessage2Builder(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
