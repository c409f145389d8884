/*
 * Type with a shared default instance zbb, passed to uib.d in the static initializer. Its i method
 * answers numbered requests with a byte flag, an rjb descriptor, a new instance, an s7b built on
 * the default, or the default itself.
 */
package unnamed;

public final class t7b extends uib {
    private static final t7b zbb = new t7b();

    private String zbd = "";
    private ajb zbe = qjb.d;
    private String zbf = "";

    static {
        uib.d(t7b.class, zbb);
    }

    @Override
    public final Object i(
            int whichMethod,
            uib arg1) {
        // Request codes are shifted down by one. whichMethod 1 gives the byte, 3 the descriptor
        // and 6 the default, while 2, 7 and any other value give null.
        switch (whichMethod - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object objects[] = new Object[] {
                        "",
                        "",
                        r7b.class,
                        ""
                };
                t7b info = t7b.zbb;
                return new rjb(info, "", objects);
            }
            case 3:
                return new t7b();
            case 4:
                return new s7b(t7b.zbb);
            case 5:
                return t7b.zbb;
            default:
                return null;
        }
    }
}
