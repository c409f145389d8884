/*
 * Singleton error handler whose reject always throws the error built by HashCombiner.createError
 * from the value. Its static initializer builds four nested single-entry maps keyed by
 * ProtoFieldOptions, indexed 4, 3 and 2 around an innermost AdapterFactory(1), and passes them to
 * ConfigMaps.copyUnmodifiable.
 */
package unnamed;

public final class ClassRegistry implements ErrorHandler2 {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        Class<ProtoFieldOptions> mOptions = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(mOptions, ConfigMaps.withIndex(4,
                        ConfigMaps.singletonEntryMap(mOptions, ConfigMaps.withIndex(3,
                                ConfigMaps.singletonEntryMap(mOptions, ConfigMaps.withIndex(2,
                                        ConfigMaps.singletonEntryMap(mOptions, new AdapterFactory(1)))))))));
    }

    @Override
    public final void reject(Object value, Object extra) {
        throw HashCombiner.createError(value);
    }
}
