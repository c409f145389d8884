/*
 * Stateless singleton ResultCallback3 whose accept never returns normally: it throws whatever
 * HashUtils.asError builds from the request and ignores the call argument. Loading the class also
 * builds a three-level nested Row codec map.
 */
package unnamed;

public final class ThrowingHandler15 implements ResultCallback3 {
    public static final ThrowingHandler15 INSTANCE = new ThrowingHandler15();

    // Builds nested Row codecs, levels 1 through 3.
    static {
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(3,
                        ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(2,
                                ConfigMaps.singletonMap(Row.class, new Codec(1)))))));
    }

    @Override
    public final void accept(Object request, Object call) {
        throw HashUtils.asError(request);
    }
}
