/*
 * Singleton whose static initializer registers a configuration map nested six levels deep, each
 * level keyed by ProtoFieldOptions, from index 6 at the top down to LeafEntry(1) at the bottom.
 * Registration runs once, when the class is first initialized, for example on the first use of
 * INSTANCE. accept always throws through HashUtils.unexpectedCall.
 */
package unnamed;

public final class TypeAdapterRegistry2 implements ResultCallback3 {
    /**
     * Declared before the static block, so the instance already exists when registration runs.
     */
    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        ConfigMaps.register(
                ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                        ConfigMaps.indexed(6,
                                ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                        ConfigMaps.indexed(5,
                                                ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                                        ConfigMaps.indexed(4,
                                                                ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                                                        ConfigMaps.indexed(3,
                                                                                ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                                                                                        ConfigMaps.indexed(2,
                                                                                                ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new LeafEntry(1)))))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpectedCall(obj);
    }
}
