/*
 * Shared ResultCallback3 whose accept ignores u and always throws the exception
 * HashUtils.createException builds from t. Its static initializer runs once, when the class is
 * initialized. It nests three singleton maps keyed by ProtoFieldOptions.class, with levels 3 and
 * 2, around an AdapterFactory(1), and passes the result to copyUnmodifiable.
 */
package unnamed;

public final class ThrowingBiConsumer4 implements ResultCallback3 {
    public static final ThrowingBiConsumer4 INSTANCE = new ThrowingBiConsumer4();

    static {
        SerializationUtils.copyUnmodifiable(
                SerializationUtils.singletonEntryMap(
                        ProtoFieldOptions.class,
                        SerializationUtils.atLevel(
                                3,
                                SerializationUtils.singletonEntryMap(
                                        ProtoFieldOptions.class,
                                        SerializationUtils.atLevel(
                                                2,
                                                SerializationUtils.singletonEntryMap(
                                                        ProtoFieldOptions.class,
                                                        new AdapterFactory(1)))))));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw HashUtils.createException(t);
    }
}
