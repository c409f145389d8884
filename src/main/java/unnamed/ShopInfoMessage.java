/*
 * A message type with six private fields and one default instance, which is registered with uib
 * during class initialization. The method i answers operation requests by number.
 */
package unnamed;

public final class ShopInfoMessage extends uib {
    private static final ShopInfoMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private Duration3 zbe;
    private int zbg;
    private boolean zbh;
    private int zbi;
    private String zbf;

    public ShopInfoMessage() {
        // The string field starts empty rather than null.
        zbf = "";
    }

    static {
        ShopInfoMessage shopInfoMessage = new ShopInfoMessage();
        DEFAULT_INSTANCE = shopInfoMessage;
        // Registration uses the instance just created, so the default exists before any call to i.
        uib.d(ShopInfoMessage.class, shopInfoMessage);
    }

    @Override
    public final Object i(int methodToInvoke, uib arg1) {
        // The request number is shifted down by one. Request 1 returns byte 1, 3 returns the
        // schema object, 4 a new instance, 5 a builder and 6 the default instance. Request 2 and
        // every other number return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ProtoSubMessage.verifier});
            case 3:
                return new ShopInfoMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
