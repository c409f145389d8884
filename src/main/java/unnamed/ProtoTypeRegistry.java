/*
 * Singleton whose static initializer builds a nested unmodifiable map of ProtoFieldOptions entries
 * around an AdapterFactory. accept always throws the exception that HashUtils.newException builds
 * from its first argument.
 */
package unnamed;

public final class ProtoTypeRegistry implements ResultCallback3 {

    public static final ProtoTypeRegistry INSTANCE = new ProtoTypeRegistry();

    static {
        // Each level wraps the level inside it, so index 8 is the outermost entry and
        // AdapterFactory(1) sits innermost under index 2.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.indexed(8, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.indexed(7, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.indexed(6, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.indexed(5, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.indexed(4, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.indexed(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.indexed(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))))))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.newException(obj);
    }
}
