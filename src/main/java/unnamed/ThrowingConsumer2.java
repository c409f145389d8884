package unnamed;

public final class ThrowingConsumer2 implements ResultCallback3 {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        // Builds the row codec map when the class is first loaded
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonMap(Row.class, new Codec(1))
        );
    }

    /**
     * Never returns normally: it always throws whatever FileUtils.throwError builds from value.
     */
    @Override
    public void accept(Object value, Object ignored) {
        throw FileUtils.throwError(value);
    }
}
