/*
 * Supplies a shared callback that always throws. Its static setup builds an unmodifiable nested
 * map keyed by RowItem, with levels 3 and 2 wrapping a Codec.
 */
package unnamed;

public final class ThrowingHandler3 implements ResultCallback3 {
    public static final ThrowingHandler3 INSTANCE;

    static {
        INSTANCE = new ThrowingHandler3();
        final Class<RowItem> clazz = RowItem.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(clazz, ConfigMaps.withLevel(3, ConfigMaps.singletonMap(clazz, ConfigMaps.withLevel(2, ConfigMaps.singletonMap(clazz, new Codec(1)))))));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // Every call throws whatever wrap builds from the first argument; the second argument is
        // ignored.
        throw HashUtils.wrap(o);
    }
}
