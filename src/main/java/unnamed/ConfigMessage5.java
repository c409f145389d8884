/*
 * Message type with ten private fields whose single dispatch method i answers by operation code.
 * It returns a byte 1, a schema object built from the default instance and a field table, a fresh
 * instance, a DefaultMessage wrapping the default, or the default itself. The static block creates
 * the shared default once and registers it with uib.
 */
package unnamed;

public final class ConfigMessage5 extends uib {
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private boolean zbe;
    private int zbf;
    private int zbh;
    private int zbi;
    private int zbj;
    private int zbk;
    private boolean zbg = true;
    private String zbl = "";
    private String zbm = "";

    private static final ConfigMessage5 DEFAULT_INSTANCE;

    static {
        ConfigMessage5 config5 = new ConfigMessage5();
        DEFAULT_INSTANCE = config5;
        uib.d(ConfigMessage5.class, config5);
    }

    @Override
    public final Object i(int i, uib generatedMessage) {
        // Codes are shifted down by one: i = 1 gives byte 1, i = 3 the schema, i = 6 the default;
        // i = 2 and codes outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        FlagRangeValidator.STATES_0_TO_1,
                        "",
                        "",
                        ProtoSubMessage.E,
                        "",
                        FlagRangeValidator.STATES_0_TO_3,
                        "",
                        FlagRangeValidator.STATES_0_TO_3,
                        "",
                        FlagRangeValidator.STATES_0_TO_3,
                        "",
                        "",});
            case 3:
                return new ConfigMessage5();
            case 4:
                return new DefaultMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
