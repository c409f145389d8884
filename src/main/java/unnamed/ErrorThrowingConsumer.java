package unnamed;

/**
 * A shared consumer that rejects every input.
 */
public final class ErrorThrowingConsumer implements ResultCallback3 {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        // Runs once when the class is loaded; the result is not kept.
        ConfigMaps.register(ConfigMaps.copyUnmodifiable(Row.class, ConfigMaps.wrap(3, ConfigMaps.copyUnmodifiable(Row.class, ConfigMaps.wrap(2, ConfigMaps.copyUnmodifiable(Row.class, new Codec(1)))))));
    }

    @Override // unnamed.ResultCallback3
    public final void accept(Object t, Object u) {
        // Never returns normally; it always throws whatever HashUtils.unsupported builds from the
        // first argument.
        throw HashUtils.unsupported(t);
    }
}
