/*
 * Message type with one float and two int fields. Its i method answers the base uib by request
 * code: it reads or sets the memoized initialization byte, builds schema info, creates new
 * instances or a gfb, or returns the shared default.
 */
package unnamed;

public final class SettingsMessage15 extends uib {
    private static final SettingsMessage15 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    // Field names are read reflectively by the message schema.
    private float zbe;
    private int zbd;
    private int zbf;

    public SettingsMessage15() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    public final Object i(int i, uib message2) {
        // Codes shift down by one. Code 1 reads the byte, and 2 or any unlisted code sets it to 1
        // for a non-null message or 0 for null. Code 6 returns the default.
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                this.memoizedIsInitialized = (byte) (message2 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new rjb(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage15();
            case 4:
                return new gfb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage15();
        uib.d(SettingsMessage15.class, DEFAULT_INSTANCE);
    }
}
