/*
 * A shared singleton callback whose accept never returns normally: it always throws the exception
 * that HashUtils.unsupported builds from buildResult. Loading the class also runs a static
 * initializer, which nests ProtoFieldOptions maps around an AdapterFactory and makes an
 * unmodifiable copy.
 */
package unnamed;

public final class ProtoOptionsRegistration2 implements ResultCallback3 {
    public static final ProtoOptionsRegistration2 INSTANCE = new ProtoOptionsRegistration2();

    // The nested option maps are built once when the class loads.
    static {
        ConfigMaps.copyUnmodifiable(
                ConfigMaps.singletonEntryMap(
                        ProtoFieldOptions.class,
                        ConfigMaps.nest(3, ConfigMaps.singletonEntryMap(
                                ProtoFieldOptions.class,
                                ConfigMaps.nest(2, ConfigMaps.singletonEntryMap(
                                        ProtoFieldOptions.class,
                                        new AdapterFactory(1)
                                ))
                        ))
                )
        );
    }

    @Override
    public void accept(Object buildResult, Object queryResult) {
        throw HashUtils.unsupported(buildResult);
    }
}
