/*
 * Singleton callback that never returns normally: accept turns its result argument into a runtime
 * exception with HashUtils.asRuntimeException and throws it, ignoring the item. Loading the class
 * also runs a ConfigMaps setup keyed by ProtoFieldOptions.class.
 */
package unnamed;

public final class ErrorThrower4 implements ResultCallback3 {
    public static final ErrorThrower4 INSTANCE = new ErrorThrower4();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(
                ProtoFieldOptions.class,
                ConfigMaps.withTag(2, ConfigMaps.singletonEntryMap(
                        ProtoFieldOptions.class,
                        new AdapterFactory(1))))
        );
    }

    @Override
    public final void accept(Object result, Object item) {
        throw HashUtils.asRuntimeException(result);
    }
}
