/*
 * Singleton ResultCallback3 whose accept always throws what HashUtils.wrapError builds from its
 * first argument, ignoring the second. Its static initializer nests Row.class-keyed maps around a
 * Codec and passes them to ConfigMaps.copyUnmodifiable.
 */
package unnamed;

public final class TypeRegistry implements ResultCallback3 {
    public static final TypeRegistry INSTANCE;

    static {
        TypeRegistry typeRegistry = new TypeRegistry();
        INSTANCE = typeRegistry;
        Codec codec = new Codec(1);
        Class cls = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.nest(3, ConfigMaps.singletonMap(Row.class, ConfigMaps.nest(2, ConfigMaps.singletonMap(cls, codec))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.wrapError(obj);
    }
}
