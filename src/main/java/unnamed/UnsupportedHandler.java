/*
 * Singleton error handler whose handle always throws what HashUtils.unsupported builds from its
 * first argument; its static block registers a map keyed by UnsupportedErrorHandler with
 * ConfigMaps.
 */
package unnamed;

public final class UnsupportedHandler implements ErrorHandler2 {
    public static final UnsupportedHandler instance = new UnsupportedHandler();

    @Override
    public final void handle(Object object, Object object2) {
        throw HashUtils.unsupported(object);
    }

    static {
        Class<UnsupportedErrorHandler> class_ = UnsupportedErrorHandler.class;
        ConfigMaps.register(ConfigMaps.singletonMap(UnsupportedErrorHandler.class, ConfigMaps.wrap(2, ConfigMaps.singletonMap(class_, new Codec(1)))));
    }
}
