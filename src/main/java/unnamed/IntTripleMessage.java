/*
 * Protobuf-lite message class with three private int fields; its single default instance is
 * registered with uib when the class loads.
 */
package unnamed;

public final class IntTripleMessage extends uib {

	private static final IntTripleMessage defaultInstance;

	private int zbd;

	private int zbe;

	private int zbf;

	static {
		IntTripleMessage instance = new IntTripleMessage();
		defaultInstance = instance;
		uib.d(IntTripleMessage.class, instance);
	}

	// Protobuf-lite method dispatch; unhandled methods return null.
	@Override
	public final Object i(int methodToInvoke, uib arg) {
		// Codes are shifted down by one. Code 1 returns byte 1, 3 the schema info, 4 a new
		// instance, 5 a t3b over the default, and 6 the default; other codes give null.
		switch (methodToInvoke - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] info = new Object[]{"", "", ""};
				IntTripleMessage instance = defaultInstance;
				return new rjb(instance, "", info);
			case 3:
				return new IntTripleMessage();
			case 4:
				return new t3b(defaultInstance);
			case 5:
				return defaultInstance;
			default:
				return null;
		}
	}
}
