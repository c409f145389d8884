/*
 * A single shared callback instance whose accept always throws, and whose class initializer passes
 * a six-level chain of Row-keyed maps to ConfigMaps.copyUnmodifiable.
 */
package unnamed;

public final class ClassMappingSetup implements ResultCallback3 {
    public static final ClassMappingSetup INSTANCE = new ClassMappingSetup();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createLevel(6, ConfigMaps.singletonMap(Row.class, ConfigMaps.createLevel(5, ConfigMaps.singletonMap(Row.class, ConfigMaps.createLevel(4, ConfigMaps.singletonMap(Row.class, ConfigMaps.createLevel(3, ConfigMaps.singletonMap(Row.class, ConfigMaps.createLevel(2, ConfigMaps.singletonMap(Row.class, new QueuedTask3(1)))))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and the exception thrown is whatever HashUtils.failure
        // builds from the first.
        throw HashUtils.failure(obj);
    }
}
