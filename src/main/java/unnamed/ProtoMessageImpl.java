/*
 * Protobuf lite message holding one ProtoList field. dynamicMethod dispatches on a method number:
 * 1 returns the memoized initialization byte, 3 builds a MessageInfo for the layout, 4 a new
 * instance, 5 a ProtoWrapper around the default instance and 6 the default instance. Any other
 * number stores whether argument is non-null into the memoized byte.
 */
package unnamed;

public final class ProtoMessageImpl extends GeneratedMessage {
	private static final ProtoMessageImpl DEFAULT_INSTANCE = new ProtoMessageImpl();
	/**
	 * 2 is neither of the values, 0 or 1, that the setter branch writes.
	 */
	private byte memoizedIsInitialized = 2;
	private ProtoList fieldsInfo_ = ProtoLists.EMPTY;

	static {
		GeneratedMessage.registerDefaultInstance(ProtoMessageImpl.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(final int method, final GeneratedMessage argument) {
		final int index = method - 1;
		if (index != 0) {
			if (index != 2) {
				if (index != 3) {
					if (index != 4) {
						if (index != 5) {
							this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
							return null;
						}
						return ProtoMessageImpl.DEFAULT_INSTANCE;
					}
					return new ProtoWrapper(ProtoMessageImpl.DEFAULT_INSTANCE);
				}
				return new ProtoMessageImpl();
			}
			Object[] objects = {"", ProtoMessageEntry.class};
			ProtoMessageImpl defaultInstance = ProtoMessageImpl.DEFAULT_INSTANCE;
			return new MessageInfo(defaultInstance, "", objects);
		}
		return this.memoizedIsInitialized;
	}
}
