/*
 * Protobuf-style message holding one list that starts as the shared ProtoDefaults.EMPTY_LIST. Its
 * dynamicMethod uses the same shifted codes as SettingsMessage10, but it has no memoized byte and
 * returns null for unmatched codes.
 */
package unnamed;

public final class SettingsProto2 extends ProtoMessage {
    private static final SettingsProto2 defaultInstance = new SettingsProto2();
    /**
     * Each new instance points at the shared empty list until a value is set.
     */
    private ProtoList settingsList = ProtoDefaults.EMPTY_LIST;

    static {
        registerDefaultInstance(SettingsProto2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        switch (i - 1) {
            case 0:
                // Reports 1 for every instance, since no initialization state is kept.
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", SettingsEnum.class});
            case 3:
                return new SettingsProto2();
            case 4:
                return new NewBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
