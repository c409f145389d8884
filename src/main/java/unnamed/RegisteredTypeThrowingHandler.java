/*
 * Singleton error handler whose onError never returns normally. It throws whatever
 * HashUtils.throwUnchecked builds from value, and extra is not read.
 */
package unnamed;

public final class RegisteredTypeThrowingHandler implements ErrorHandler2 {
    public static final RegisteredTypeThrowingHandler INSTANCE = new RegisteredTypeThrowingHandler();

    static {
        Class<RegisteredType> cls = RegisteredType.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(RegisteredType.class, ConfigMaps.nest(2, ConfigMaps.singletonMap(cls, new Codec(1)))));
    }

    @Override
    public final void onError(Object value, Object extra) {
        throw HashUtils.throwUnchecked(value);
    }
}
