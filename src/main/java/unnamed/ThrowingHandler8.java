/*
 * Callback singleton whose accept always throws, wrapping the value it receives. Loading the class
 * also builds a nested unmodifiable config map keyed by ProtoFieldOptions, with nesting levels 3
 * and 2 and an AdapterFactory at the center.
 */
package unnamed;

public final class ThrowingHandler8 implements ResultCallback3 {
    public static final ThrowingHandler8 INSTANCE = new ThrowingHandler8();

    static {
        Class<ProtoFieldOptions> protoFieldOptionsClass = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(
                        protoFieldOptionsClass,
                        ConfigMaps.nest(3, ConfigMaps.singletonEntryMap(
                                        ProtoFieldOptions.class,
                                        ConfigMaps.nest(2, ConfigMaps.singletonEntryMap(
                                                                ProtoFieldOptions.class,
                                                                new AdapterFactory(1)
                                                        )))
                        ))
        );
    }

    @Override
    public final void accept(Object value, Object e) {
        // The second argument is ignored; only the first value is wrapped into the thrown
        // exception.
        throw HashUtils.wrap(value);
    }
}
