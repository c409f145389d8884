/*
 * Singleton callback whose accept always throws the exception HashUtils.failureFor builds from its
 * first argument; loading the class also builds a nested map.
 */
package unnamed;

public final class CmbSchemaInitializer implements ResultCallback3 {
    public static final CmbSchemaInitializer INSTANCE = new CmbSchemaInitializer();

    static {
        // Wraps Codec(1) in createRlb layers 2, 4, 5 and then 6, each keyed by Row.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createRlb(6, ConfigMaps.singletonMap(Row.class, ConfigMaps.createRlb(5, ConfigMaps.singletonMap(Row.class, ConfigMaps.createRlb(4, ConfigMaps.singletonMap(Row.class, ConfigMaps.createRlb(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.failureFor(obj);
    }
}
