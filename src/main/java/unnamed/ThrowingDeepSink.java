/*
 * Shared callback whose accept always throws the throwable from HashUtils.failure(first). Loading
 * the class registers a type chain with indexed links 2 through 6 over ChainStart(1).
 */
package unnamed;

public final class ThrowingDeepSink implements ResultCallback3 {
    public static final ThrowingDeepSink INSTANCE = new ThrowingDeepSink();

    static {
        TypeChain.register(TypeChain.link(ChainElement.class, TypeChain.indexed(6, TypeChain.link(ChainElement.class, TypeChain.indexed(5, TypeChain.link(ChainElement.class, TypeChain.indexed(4, TypeChain.link(ChainElement.class, TypeChain.indexed(3, TypeChain.link(ChainElement.class, TypeChain.indexed(2, TypeChain.link(ChainElement.class, new ChainStart(1)))))))))))));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw HashUtils.failure(first);
    }
}
