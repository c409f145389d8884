/*
 * Message class whose single shared default instance is created and registered when the class
 * loads. dynamicMethod chooses its result from methodId minus one: 0 gives byte 1, 2 gives a
 * RawMessageInfo built from the default instance and an array naming EntryMessage and
 * LatestRecordMessage, 3 a new empty instance, 4 a NetworkErrorWrapper around the default, and 5
 * the default itself. Index 1 and any id outside these return null.
 */
package unnamed;

public final class ProfileMessage extends GeneratedMessage {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int zbd;
    private Profile zbe;
    private ProtoList zbf = ProtoDefaults.EMPTY;
    /**
     * Starts as the same empty list object as zbf.
     */
    private ProtoList zbg = zbf;

    static {
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int methodId, GeneratedMessage generatedMessage) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", "", EntryMessage.class, "", LatestRecordMessage.class};
            ProfileMessage profileMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(profileMessage, "", objects);
        }
        if (index == 3) {
            return new ProfileMessage();
        }
        if (index == 4) {
            return new NetworkErrorWrapper(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
