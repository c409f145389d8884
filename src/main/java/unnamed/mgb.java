/*
 * uib subclass with one shared default instance, registered with uib.d when the class loads, and
 * string fields that start out empty. o() builds from that instance through k, p writes zbe
 * directly, and i answers requests by number.
 */
package unnamed;

public final class mgb extends uib {
    private static final mgb zbb = new mgb();
    private boolean zbh;
    private boolean zbi;
    private boolean zbn;
    private boolean zbo;
    private ijb zbd = ijb.b;
    private String zbe = "";
    private String zbf = "";
    private String zbg = "";
    private String zbj = "";
    private String zbk = "";
    private String zbl = "";
    private ajb zbm = qjb.d;
    private String zbp = "";
    /**
     * Starts as the same object as zbm, which is qjb.d.
     */
    private ajb zbq = zbm;

    static {
        uib.d(mgb.class, zbb);
    }

    public static kgb o() {
        return (kgb) zbb.k();
    }

    public static void p(mgb message, String value) {
        message.zbe = value;
    }

    @Override
    public final Object i(int method, uib other) {
        // Switches on method - 1. So method 1 returns byte 1, 3 returns an rjb over the default
        // instance, 4 a new mgb, 5 a kgb and 6 the default instance; 2 and any other value return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(zbb, "", new Object[]{"", lgb.a, "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new mgb();
            case 4:
                return new kgb(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
