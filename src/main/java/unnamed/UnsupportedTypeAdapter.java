/*
 * A shared callback whose accept always throws the error that HashUtils.error builds from the
 * value; loading the class also registers a nested Row configuration with ConfigMaps.
 */
package unnamed;

public final class UnsupportedTypeAdapter implements ResultCallback3 {

    public static final UnsupportedTypeAdapter INSTANCE = new UnsupportedTypeAdapter();

    @Override
    public final void accept(Object value, Object other) {
        throw HashUtils.error(value);
    }

    static {
        // Runs once when the class is initialised, e.g. on first access to INSTANCE, nesting three
        // wraps of Row around a Codec.
        ConfigMaps.register(
                ConfigMaps.wrap(Row.class,
                        ConfigMaps.nest(3,
                                ConfigMaps.wrap(Row.class,
                                        ConfigMaps.nest(2,
                                                ConfigMaps.wrap(Row.class,
                                                        new Codec(1)
                                                )
                                        )
                                )
                        )
                )
        );
    }

}
