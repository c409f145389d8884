/*
 * A generated message with scalar, string and repeated fields, whose default instance is built and
 * registered when the class loads. dynamicMethod checks i minus one through nested ifs: 0 reports
 * initialized, 2 builds the schema with nested message classes and two verifiers, 3 makes a new
 * instance, 4 wraps the default, and 5 returns the default; every other value returns null.
 */
package unnamed;

public final class ConfigProtoMessage extends GeneratedMessage {
	private static final ConfigProtoMessage DEFAULT_INSTANCE;

	static
	{
		ConfigProtoMessage defaultInstance = new ConfigProtoMessage();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessage.registerDefaultInstance(ConfigProtoMessage.class, defaultInstance);
	}

	private int bitField;
	private Object payload;
	private int count;
	private long timestamp;
	private int flags;
	/**
	 * Instance initializers run inside the constructor called by the static block, so
	 * DEFAULT_INSTANCE starts with these same values.
	 */
	private int version = 0;
	private String label = "";
	private ProtoList extras = ProtoDefaults.EMPTY;
	private String title = "";

	@Override
	public final Object dynamicMethod(int i, GeneratedMessage dynamicMethod)
	{
		int methodIndex = i - 1;
		if (methodIndex != 0) {
			if (methodIndex != 2) {
				if (methodIndex != 3) {
					if (methodIndex != 4) {
						if (methodIndex != 5) {
							return null;
						}
						return DEFAULT_INSTANCE;
					}
					return new ComposeWrapperView(DEFAULT_INSTANCE);
				}
				return new ConfigProtoMessage();
			}
			Object[] objArr = {"", "", "", "", ProtoSubMessage.PRIMARY_VERIFIER, "", "", NestedConfigMessage.class, "", StringPairMessage.class, ConfigItemMessage.class, StringMessage.class, ConfigOptionMessage.class, ProtoMessageTwo.class, "", "", ProtoSubMessage.SECONDARY_VERIFIER};
			ConfigProtoMessage configProtoMessage = DEFAULT_INSTANCE;
			return new RawMessageInfo(configProtoMessage, "", objArr);
		}
		return (byte) 1;
	}
}
