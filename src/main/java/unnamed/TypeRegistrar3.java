/*
 * A singleton ResultCallback3 whose accept always throws the exception built by
 * HashUtils.unsupported from its first argument. Its static block registers a Row binding, nested
 * at levels 3 and 2 around Codec(1), with TypeRegistry once at class initialization.
 */
package unnamed;

public final class TypeRegistrar3 implements ResultCallback3 {
    public static final TypeRegistrar3 INSTANCE = new TypeRegistrar3();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unsupported(obj);
    }

    static {
        Class<Row> cls = Row.class;
        Class<Row> cls2 = Row.class;
        TypeRegistry.register(TypeRegistry.bind(Row.class, TypeRegistry.nested(3, TypeRegistry.bind(cls2, TypeRegistry.nested(2, TypeRegistry.bind(cls, new Codec(1)))))));
    }
}
