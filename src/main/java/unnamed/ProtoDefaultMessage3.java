/*
 * A field-less message in the protobuf-lite layout. It has one static DEFAULT_INSTANCE, passed to
 * uib.d at class load, and a dispatcher i that answers by method number.
 */
package unnamed;

public final class ProtoDefaultMessage3 extends rib {
    private final static ProtoDefaultMessage3 DEFAULT_INSTANCE;
    /**
     * Starts at 2 and is set to 1 or 0 only by the fallthrough branch of i.
     */
    private byte memoizedIsInitialized;
    private ProtoList unknownFields;

    public ProtoDefaultMessage3() {
        super();
        memoizedIsInitialized = 2;
        unknownFields = ProtoDefaults.d;
    }

    public static ProtoDefaultMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int methodToInvoke, uib arg0) {
        // methodToInvoke is one-based
        switch (methodToInvoke - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                Object[] objectsToStore = new Object[]{"", ProtoDefaultMessage2.class};
                return new rjb(DEFAULT_INSTANCE, "", objectsToStore);
            }
            case 3: {
                return new ProtoDefaultMessage3();
            }
            case 4: {
                return new DefaultInstanceFactory(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        memoizedIsInitialized = ((arg0 == null) ? (byte) 0 : (byte) 1);
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ProtoDefaultMessage3();
        uib.d(ProtoDefaultMessage3.class, DEFAULT_INSTANCE);
    }

}
