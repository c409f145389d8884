/*
 * A message class whose single default instance is created and registered with uib at class load;
 * i answers lifecycle requests by methodId.
 */
package unnamed;

public final class RcspSettingsMessage extends uib {
    private static final RcspSettingsMessage zbb;
    private int zbd;
    private float zbf;
    private String zbe = "";

    static {
        RcspSettingsMessage defaultInstance = new RcspSettingsMessage();

        zbb = defaultInstance;

        uib.d(RcspSettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object i(int methodId, uib arg) {
        // methodId 1 returns byte 1, 3 an rjb built from the default instance, 4 a new message, 5
        // a ProtoDefaultInstanceOf wrapping the default, 6 the default itself, and any other id
        // returns null.
        int switchIndex = methodId - 1;
        if (switchIndex != 0) {
            if (switchIndex != 2) {
                if (switchIndex != 3) {
                    if (switchIndex != 4) {
                        if (switchIndex != 5) {
                            return null;
                        }
                        return zbb;
                    }
                    return new ProtoDefaultInstanceOf(zbb);
                }
                return new RcspSettingsMessage();
            }
            return new rjb(zbb, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
