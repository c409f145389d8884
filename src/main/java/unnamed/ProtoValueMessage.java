/*
 * Protobuf-style message with a float that defaults to 0.5, a long and a bit field. It registers
 * one shared default instance when the class loads and answers generic requests through
 * dispatchMethod.
 */
package unnamed;

public final class ProtoValueMessage extends GeneratedMessage
{
    private static final ProtoValueMessage DEFAULT_INSTANCE;
    private int bitField;
    private float ratio;
    private long timestamp;
    
    static {
        DEFAULT_INSTANCE = new ProtoValueMessage();
        GeneratedMessage.registerDefaultInstance(ProtoValueMessage.class, ProtoValueMessage.DEFAULT_INSTANCE);
    }
    
    public ProtoValueMessage() {
        this.ratio = 0.5f;
    }
    
    @Override
    public final Object dispatchMethod(final int n, final GeneratedMessage generatedMessage) {
        // The request number is shifted down by one: 1 gives byte 1, 3 the message info, 4 a new
        // instance, 5 a wrapper around the default instance, and 6 the default instance; 2 or any
        // other value gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ProtoValueMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new WrappedCallbackBase(ProtoValueMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoValueMessage();
            }
            case 2: {
                return new RawMessageInfo(ProtoValueMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
