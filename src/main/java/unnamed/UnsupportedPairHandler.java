/*
 * Singleton error handler: handle always throws an exception built from its first argument and
 * ignores the second. The static block registers a ProtoFieldOptions binding.
 */
package unnamed;

public final class UnsupportedPairHandler
implements ErrorHandler2 {
    public static final UnsupportedPairHandler INSTANCE;

    static {
        INSTANCE = new UnsupportedPairHandler();
        TypeRegistry.register(TypeRegistry.bind(ProtoFieldOptions.class, TypeRegistry.withIndex(2, TypeRegistry.bind(ProtoFieldOptions.class, new AdapterFactory(1)))));
    }

    @Override
    public final void handle(Object object, Object object2) {
        throw HashUtils.createException(object);
    }
}
