/*
 * Settings message holding one list field, with a shared default instance that is created and
 * registered with uib when the class loads.
 */
package unnamed;

public final class ListSettings extends uib {
    private static final ListSettings DEFAULT_INSTANCE;
    private xib items_ = mib.d;

    static {
        ListSettings listSettings = new ListSettings();
        DEFAULT_INSTANCE = listSettings;
        uib.d(ListSettings.class, listSettings);
    }

    @Override
    public final Object i(int method, uib other) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ListSettings();
            case 4:
                return new xbb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
