package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessage {
    private int bitField;
    private String text;
    private String label;
    private BodyMessage body;
    private int priority;
    private LiteMessage footer;
    private int order;
    private LatestRecordMessage latest;
    private String note;
    private HeaderMessage header;
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    static {
        final ProtoDefaultMessage o = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = o;
        GeneratedMessage.registerDefaultInstance(ProtoDefaultMessage.class, o);
    }

    public ProtoDefaultMessage() {
        String d = "";
        this.text = d;
        this.label = d;
        this.priority = 1;
        this.order = -1;
        this.note = d;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object a = ProtoSubMessage.verifier;
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", a, "", "", "", "", "", ""});
            }
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
