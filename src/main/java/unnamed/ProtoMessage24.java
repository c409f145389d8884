/*
 * Message type with one shared default instance registered when the class loads. dynamicMethod
 * answers requests by number, returning that instance, a fresh instance, a wrapper around the
 * default, message info, or the byte 1.
 */
package unnamed;

public final class ProtoMessage24 extends GeneratedMessage
{
    private String text;
    private boolean flag;
    private ProtoList values;
    private int bitField;

    private static final ProtoMessage24 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage24();
        GeneratedMessage.registerDefaultInstance(ProtoMessage24.class, DEFAULT_INSTANCE);
    }
    public ProtoMessage24() {
        this.text = "";
        this.values = ProtoDefaults.EMPTY_LIST;
    }
    @Override
    public Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        // Cases are keyed on n minus 1, so n of 6 returns the default instance, while unlisted
        // values such as n of 2 return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ProtoMessage24.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ComposeWrapperView(ProtoMessage24.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage24();
            }
            case 2: {
                return new RawMessageInfo(ProtoMessage24.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
