/*
 * A singleton ResultCallback3 whose accept always throws what HashUtils.unexpected builds from its
 * first argument. Class loading also builds a nested Row.class configuration at levels 4, 3 and 2
 * around Codec(1).
 */
package unnamed;

public final class ThrowingWriter implements ResultCallback3 {

    public static final ThrowingWriter INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.unexpected(obj);
    }

    static {
        ThrowingWriter throwingWriter = new ThrowingWriter();
        INSTANCE = throwingWriter;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.withLevel(4, ConfigMaps.singletonMap(Row.class, ConfigMaps.withLevel(3, ConfigMaps.singletonMap(Row.class, ConfigMaps.withLevel(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))))))));
    }
}
