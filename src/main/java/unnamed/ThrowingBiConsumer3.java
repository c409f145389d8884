/*
 * Stateless singleton whose accept never returns normally: it throws whatever HashUtils.newScoped
 * builds from the first argument.
 */
package unnamed;

public final class ThrowingBiConsumer3 implements ResultCallback3 {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    @Override // unnamed.ResultCallback3
    public final void accept(Object t0, Object t1) {
        throw HashUtils.newScoped(t0);
    }

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoDataSource.class, new AdapterFactory(1)));
    }
}
