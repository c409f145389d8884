/*
 * A single shared ResultCallback3 whose accept never returns normally, because it throws whatever
 * HashUtils.toThrowable builds from the first argument.
 */
package unnamed;

public final class ErrorThrower3 implements ResultCallback3 {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        // Runs once at class initialization, after INSTANCE is assigned, because static
        // initializers run in textual order.
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(
                ConfigKey.class, ConfigMaps.wrap(3,
                        ConfigMaps.singletonMap(ConfigKey.class, ConfigMaps.wrap(2,
                                ConfigMaps.singletonMap(ConfigKey.class, new Codec(1)))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.toThrowable(obj);
    }
}
