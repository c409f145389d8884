/*
 * Singleton callback whose accept always throws. The error is converted with HashUtils.asThrowable
 * and cause is ignored. Loading the class also builds an unmodifiable map from Row.class to
 * Codec(1).
 */
package unnamed;

public final class RowTypeRegistry implements ResultCallback3 {

    public static final RowTypeRegistry INSTANCE = new RowTypeRegistry();

    static {
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonMap(
                        Row.class,
                        new Codec(1)
                )
        );
    }

    @Override
    public final void accept(Object error, Object cause) {
        // Never returns normally.
        throw HashUtils.asThrowable(error);
    }
}
