/*
 * A shared ResultCallback3 whose class setup registers a type chain once, and whose accept always
 * throws.
 */
package unnamed;

public final class ClassRegistrar4 implements ResultCallback3 {
    public static final ClassRegistrar4 instance = new ClassRegistrar4();

    static {
        Class<NestedType> type1 = NestedType.class;
        Class<NestedType> type2 = NestedType.class;
        Class<NestedType> type3 = NestedType.class;
        Class<NestedType> type4 = NestedType.class;
        Class<NestedType> type5 = NestedType.class;
        // From the inside out, the chain is BaseType(1), then NestedType wraps alternating with
        // levels 2 to 6, topped by one more NestedType wrap, which gives six wraps in all.
        TypeChain.register(TypeChain.wrap(NestedType.class,
                TypeChain.level(6,
                TypeChain.wrap(type5, TypeChain.level(5, TypeChain.wrap(type4, TypeChain.level(4, TypeChain.wrap(type3,
                TypeChain.level(3, TypeChain.wrap(type2, TypeChain.level(2, TypeChain.wrap(type1,
                new BaseType(1)))))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call throws whatever HashUtils.unexpected builds from the first argument.
        throw HashUtils.unexpected(obj);
    }
}
