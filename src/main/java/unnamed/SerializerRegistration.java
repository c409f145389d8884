/*
 * Singleton ResultCallback3 whose class initializer installs a nested chain of ChainType links
 * through TypeChain. Its accept never returns normally and always throws the error that
 * HashUtils.errorFor builds from its first argument.
 */
package unnamed;

public final class SerializerRegistration implements ResultCallback3 {
    public static final SerializerRegistration INSTANCE = new SerializerRegistration();

    // Builds the nested chain of element types for indices 2 to 9 and installs it
    static {
        Class<ChainType> type0 = ChainType.class;
        Class<ChainType> type1 = ChainType.class;
        Class<ChainType> type2 = ChainType.class;
        Class<ChainType> type3 = ChainType.class;
        Class<ChainType> type4 = ChainType.class;
        Class<ChainType> type5 = ChainType.class;
        Class<ChainType> type6 = ChainType.class;
        Class<ChainType> type7 = ChainType.class;
        // Built inside out: the innermost link wraps new ChainRoot(1), and each outer link pairs
        // ChainType with indexed(n, ...), giving nine ChainType links in all. INSTANCE already
        // exists when this runs, because static initializers execute in textual order.
        TypeChain.install(TypeChain.link(ChainType.class,
                TypeChain.indexed(9,
                TypeChain.link(type7,
                TypeChain.indexed(8,
                TypeChain.link(type6,
                TypeChain.indexed(7,
                TypeChain.link(type5,
                TypeChain.indexed(6,
                TypeChain.link(type4, TypeChain.indexed(5, TypeChain.link(type3, TypeChain.indexed(4, TypeChain.link(type2, TypeChain.indexed(3, TypeChain.link(type1, TypeChain.indexed(2, TypeChain.link(type0, new ChainRoot(1)))))))))))))))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.errorFor(obj);
    }
}
