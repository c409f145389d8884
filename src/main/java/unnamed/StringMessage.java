/*
 * A message with a bit field and label and description strings that start empty. Its default
 * instance is created and registered through uib.d when the class loads.
 */
package unnamed;

public final class StringMessage extends uib {
    private static final StringMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String label_ = "";
    private String description_ = "";

    static {
        StringMessage stringMessage = new StringMessage();
        DEFAULT_INSTANCE = stringMessage;
        uib.d(StringMessage.class, stringMessage);
    }

    /**
     * Method 1 returns (byte) 1, 3 an rjb over the default instance, 4 a new instance, 5 a
     * ProtoMessageWrapper and 6 the default instance. Method 2 and any other number give null.
     */
    @Override
    public final Object i(int method, uib argument) {
        Object message;
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            message = new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else {
            if (index != 3) {
                return index != 4 ? index != 5 ? null : DEFAULT_INSTANCE : new ProtoMessageWrapper(DEFAULT_INSTANCE);
            }
            message = new StringMessage();
        }
        return message;
    }
}
