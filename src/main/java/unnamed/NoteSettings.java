/*
 * Message type with a default instance registered in the static block, and i() dispatching on the
 * operation number minus one like its siblings.
 */
package unnamed;

public final class NoteSettings extends uib {
    private static final NoteSettings DEFAULT_INSTANCE = new NoteSettings();
    private int zbd;
    private float zbe;
    private float zbf;
    private float zbg;
    private float zbh;
    private byte initializedState = 2;

    static {
        uib.d(NoteSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, uib argument) {
        switch (method - 1) {
            case 0:
                return initializedState;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new NoteSettings();
            case 4:
                return new f5b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any unmatched operation, such as 2, records whether argument was null (0) or not
                // (1); operation 1 then returns that byte instead of the initial 2.
                initializedState = (byte) (argument == null ? 0 : 1);
                return null;
        }
    }
}
