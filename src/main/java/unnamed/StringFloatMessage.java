/*
 * Protobuf-lite message class with int, float, ajb and String fields. Each instance starts with
 * zbe set to qjb.d and zbf set to an empty string. The default instance is registered with uib
 * when the class loads.
 */
package unnamed;

public final class StringFloatMessage extends uib {

	private int zbd;
	private float zbg;
	private ajb zbe;
	private String zbf;

	private static final StringFloatMessage defaultInstance;

	static {
		StringFloatMessage instance = new StringFloatMessage();
		defaultInstance = instance;
		uib.d(StringFloatMessage.class, instance);
	}

	{
		this.zbe = qjb.d;
		this.zbf = "";
	}

	// Protobuf-lite method dispatch; unhandled methods return null.
	@Override
	public final Object i(int methodToInvoke, uib arg) {
		// Uses the same shift-by-one dispatch, but here the schema info array has four entries.
		switch (methodToInvoke - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] info = new Object[]{"", "", "", ""};
				StringFloatMessage instance = defaultInstance;
				return new rjb(instance, "", info);
			case 3:
				return new StringFloatMessage();
			case 4:
				return new t3b(defaultInstance);
			case 5:
				return defaultInstance;
			default:
				return null;
		}
	}
}
