/*
 * Singleton callback whose accept always throws the exception that HashUtils.unsupported builds
 * from its first argument.
 */
package unnamed;

public final class SerializerRegistry implements ResultCallback3
{
    public static final SerializerRegistry INSTANCE;
    
    static {
        INSTANCE = new SerializerRegistry();
        // Builds an unmodifiable copy of a three-level map keyed by ProtoFieldOptions, tagged 3
        // and then 2, with an AdapterFactory at the innermost level.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withTag(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.withTag(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))));
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        throw HashUtils.unsupported(o);
    }
}
