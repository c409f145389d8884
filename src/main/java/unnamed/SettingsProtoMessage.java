/*
 * Message class with a single list field, rules, which starts as ProtoDefaults.DEFAULT_LIST. The
 * static block builds the shared default instance and registers it through d.
 */
package unnamed;

public final class SettingsProtoMessage extends uib
{
    private static final SettingsProtoMessage defaultInstance;
    private ProtoList rules;

    static {
        d(SettingsProtoMessage.class, defaultInstance = new SettingsProtoMessage());
    }

    public SettingsProtoMessage() {
        this.rules = ProtoDefaults.DEFAULT_LIST;
    }

    @Override
    public final Object i(final int n, final uib generatedMessage) {
        // Switches on n - 1: 0 gives byte 1, 2 an rjb over the default instance, 3 a new instance,
        // 4 a DefaultInstanceHolder and 5 the default instance; any other value, 1 included, gives
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return SettingsProtoMessage.defaultInstance;
            }
            case 4: {
                return new DefaultInstanceHolder(SettingsProtoMessage.defaultInstance);
            }
            case 3: {
                return new SettingsProtoMessage();
            }
            case 2: {
                final Object[] array = { "", DoubleMessage.class };
                return new rjb(SettingsProtoMessage.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
