/*
 * Singleton ErrorHandler2 created in the static initializer, which also builds a three-level map
 * keyed by Row.class and copies it. invoke throws the error built from its first argument.
 */
package unnamed;

public final class ModuleRegistrar implements ErrorHandler2 {
    public static final ModuleRegistrar INSTANCE;

    static {
        final ModuleRegistrar registrar = new ModuleRegistrar();
        INSTANCE = registrar;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.withLevel(3, ConfigMaps.singletonMap(Row.class, ConfigMaps.withLevel(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))))));
    }

    @Override
    public void invoke(Object first, Object second) {
        throw HashCombiner.createError(first);
    }
}
