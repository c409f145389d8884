/*
 * Shared ResultCallback3 whose accept always throws the exception that HashUtils.toException
 * builds from its first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingBiConsumer implements ResultCallback3 {
	public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

	@Override
	public final void accept(Object arg0, Object arg1) {
		throw HashUtils.toException(arg0);
	}

	static {
		ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class,
				ConfigMaps.tagged(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))));
	}
}
