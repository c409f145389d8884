package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageLite {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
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

    static {
        ProtoDefaultMessage defaultInstance = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoDefaultMessage.class, defaultInstance);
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
    public final Object dynamicMethod(int method, GeneratedMessage2 argument) {
        byte initialized;
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            if (argument == null) {
                                initialized = 0;
                            } else {
                                initialized = 1;
                            }
                            this.memoizedIsInitialized = initialized;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceFactory(DEFAULT_INSTANCE);
                }
                return new ProtoDefaultMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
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
