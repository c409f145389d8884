/*
 * Stateless singleton handler whose accept always throws the exception that HashCombiner.failure
 * builds from the first argument. The static block builds a nested options map through ConfigMaps
 * and does not keep the result.
 */
package unnamed;

public final class ErrorRethrowingHandler implements ErrorHandler2 {
    public static final ErrorRethrowingHandler INSTANCE = new ErrorRethrowingHandler();

    static {
        Class<ProtoFieldOptions> optionsClass = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass1 = ProtoFieldOptions.class;
        ConfigMaps.copyUnmodified(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
                ConfigMaps.wrap(3, ConfigMaps.singletonEntryMap(optionsClass1,
                        ConfigMaps.wrap(2, ConfigMaps.singletonEntryMap(optionsClass, new FieldOptionValue(1)))))));
    }

    @Override
    public void accept(Object t, Object t2) {
        // accept never returns normally, and its second argument is not read.
        throw HashCombiner.failure(t);
    }
}
