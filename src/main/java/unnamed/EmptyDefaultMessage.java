/*
 * Message type whose one shared default instance is registered through uib.d when the class loads.
 * i() answers numbered requests with a marker byte, an rjb descriptor, a fresh instance, an editor
 * or that default instance.
 */
package unnamed;

public final class EmptyDefaultMessage extends uib {
    private static final EmptyDefaultMessage DEFAULT_INSTANCE = new EmptyDefaultMessage();
    private int bitField;
    private SubMessage firstSub;
    private SubMessage secondSub;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private LatestRecordMessage latestRecord;
    private String firstText = "";
    private String secondText = "";
    private int type = 1;

    static {
        // Static initialisers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered.
        uib.d(EmptyDefaultMessage.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by a 1-based method index.
    @Override
    public final Object i(int method, uib other) {
        // After the shift, method 1 gives byte 1, 3 gives the rjb descriptor, 4 a new message, 5
        // an editor and 6 the default. Method 2 and every other value give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return EmptyDefaultMessage.DEFAULT_INSTANCE;
                    }
                    return new MessageEditor(EmptyDefaultMessage.DEFAULT_INSTANCE);
                }
                return new EmptyDefaultMessage();
            }
            Object[] fields = {"", "", "", "", "", "", "", "", "", ""};
            EmptyDefaultMessage defaultInstance = EmptyDefaultMessage.DEFAULT_INSTANCE;
            return new rjb(defaultInstance,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
