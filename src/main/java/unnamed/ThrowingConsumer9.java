/*
 * Singleton callback whose accept never returns normally: it throws the exception
 * HashUtils.unexpectedType builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer9 implements ResultCallback3 {
    public static final ThrowingConsumer9 INSTANCE;

    static {
        ThrowingConsumer9 instance = new ThrowingConsumer9();
        INSTANCE = instance;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, new Codec(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpectedType(obj);
    }
}
