/*
 * A callback singleton whose accept never returns normally: it throws the exception
 * HashUtils.unexpected builds from the status and ignores the value.
 */
package unnamed;

public final class BoundaryThrowingHandler implements ResultCallback3 {
	public static final BoundaryThrowingHandler INSTANCE = new BoundaryThrowingHandler();

	static {
		// Builds the nested entry map at class load; the result is not kept
		Class<OptionsBatchTransport> type1 = OptionsBatchTransport.class;
		Class<OptionsBatchTransport> type2 = OptionsBatchTransport.class;
		Class<OptionsBatchTransport> type3 = OptionsBatchTransport.class;
		// Each level pairs OptionsBatchTransport.class with an indexed wrapper, numbered 4, 3 and
		// 2 from the outside in, with Forwarder(1) innermost.
		ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(OptionsBatchTransport.class,
				ConfigMaps.indexed(4, ConfigMaps.singletonEntryMap(type3,
						ConfigMaps.indexed(3, ConfigMaps.singletonEntryMap(type2,
								ConfigMaps.indexed(2, ConfigMaps.singletonEntryMap(type1, new Forwarder(1)))))))));
	}

	@Override
	public final void accept(Object status, Object value) {
		throw HashUtils.unexpected(status);
	}
}
