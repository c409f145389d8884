/*
 * Shared singleton callback whose accept always throws the failure HashUtils builds from its first
 * argument. Loading the class also builds a seven-level nested map keyed by Configured.class,
 * indexed 7 down to 1 around an AdapterFactory(1), and wraps it as an unmodifiable copy.
 */
package unnamed;

public final class NoOpPairHandler implements ResultCallback3 {
    public static final NoOpPairHandler INSTANCE;

    static {
        INSTANCE = new NoOpPairHandler();
        // All six locals hold the same Configured.class, so every level shares one key.
        final Class<Configured> classLevel1 = Configured.class;
        final Class<Configured> classLevel2 = Configured.class;
        final Class<Configured> classLevel3 = Configured.class;
        final Class<Configured> classLevel4 = Configured.class;
        final Class<Configured> classLevel5 = Configured.class;
        final Class<Configured> classLevel6 = Configured.class;
        // The result is not kept.
        ConfigMaps.unmodifiableCopy(ConfigMaps.singletonEntryMap(Configured.class,
                ConfigMaps.indexed(7,
                ConfigMaps.singletonEntryMap(classLevel6,
                ConfigMaps.indexed(6,
                ConfigMaps.singletonEntryMap(classLevel5, ConfigMaps.indexed(5, ConfigMaps.singletonEntryMap(classLevel4, ConfigMaps.indexed(4, ConfigMaps.singletonEntryMap(classLevel3, ConfigMaps.indexed(3, ConfigMaps.singletonEntryMap(classLevel2, ConfigMaps.indexed(2, ConfigMaps.singletonEntryMap(classLevel1, new AdapterFactory(1)))))))))))))));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // The second argument plays no part.
        throw HashUtils.failure(o);
    }
}
