/*
 * Singleton callback whose accept always throws the error converted by HashUtils.asThrowable.
 * Loading the class builds an unmodifiable, six-level nested codec map keyed by Row.class at every
 * level.
 */
package unnamed;

public final class TypeAdapterRegistry implements ResultCallback3 {

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        // Built from the inside out. The innermost map sends Row.class to Codec(1). Each level
        // wraps the map below it with createCodec and the next number, from 2 up to 6, and keys
        // the result by Row.class again. The outermost map is copied as unmodifiable.
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonMap(
                        Row.class,
                        ConfigMaps.createCodec(
                                6,
                                ConfigMaps.singletonMap(
                                        Row.class,
                                        ConfigMaps.createCodec(5,
                                                ConfigMaps.singletonMap(
                                                        Row.class,
                                                        ConfigMaps.createCodec(4,
                                                                ConfigMaps.singletonMap(
                                                                        Row.class,
                                                                        ConfigMaps.createCodec(
                                                                                3,
                                                                                ConfigMaps.singletonMap(
                                                                                        Row.class,
                                                                                        ConfigMaps.createCodec(2,
                                                                                                ConfigMaps.singletonMap(Row.class, new Codec(1))
                                                                                        )
                                                                                )
                                                                        ))
                                                        ))
                                        ))
                        )
                )
        );
    }

    @Override
    public final void accept(Object error, Object cause) {
        // Throws on every call. cause is never used.
        throw HashUtils.asThrowable(error);
    }
}
