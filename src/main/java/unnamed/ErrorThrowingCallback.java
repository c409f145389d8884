/*
 * Singleton callback whose accept throws the error ObjectNamespaces.errorFor builds from the
 * value; loading the class also registers a nested TypeChain of ChainEntry levels.
 */
package unnamed;

public final class ErrorThrowingCallback implements ResultCallback3 {

    public static final ErrorThrowingCallback INSTANCE;

    static {
        ErrorThrowingCallback instance = new ErrorThrowingCallback();
        INSTANCE = instance;
        // Builds the nested ChainEntry chain (levels 2 to 5) and registers it.
        TypeChain.register(TypeChain.ofType(ChainEntry.class,
                TypeChain.atIndex(5, TypeChain.ofType(ChainEntry.class,
                        TypeChain.atIndex(4, TypeChain.ofType(ChainEntry.class,
                                TypeChain.atIndex(3, TypeChain.ofType(ChainEntry.class,
                                        TypeChain.atIndex(2, TypeChain.ofType(ChainEntry.class, new ChainStart(1)))))))))));
    }

    @Override
    public final void accept(Object value, Object finalizeException) {
        // The second argument is ignored, and because of the throw, accept never completes
        // normally.
        throw ObjectNamespaces.errorFor(value);
    }
}
