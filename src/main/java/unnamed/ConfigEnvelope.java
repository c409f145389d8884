/*
 * A generated message in the protobuf-lite style with a repeated body field and a version, whose
 * single default instance is created and registered when the class loads. dynamicMethod switches
 * on i minus one to answer the runtime's queries for initialization state, schema info, new
 * instances, a parser factory and the default instance.
 */
package unnamed;

public final class ConfigEnvelope extends GeneratedMessage {
	private static final ConfigEnvelope DEFAULT_INSTANCE;
	private int bitField;
	private ProtoList body;
	private int version;

	static
	{
		ConfigEnvelope configEnvelope = new ConfigEnvelope();
		DEFAULT_INSTANCE = configEnvelope;
		GeneratedMessage.registerDefaultInstance(ConfigEnvelope.class, configEnvelope);
	}

	public ConfigEnvelope()
	{
		ProtoDefaults protoDefaults = ProtoDefaults.EMPTY;
		this.body = protoDefaults;
	}

	@Override
	public final Object dynamicMethod(int i, GeneratedMessage generatedMessage)
	{
		switch (i - 1) {
			case 0:
				// The message always reports itself as initialized.
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] objArr = {"", "", ReasoningConfig.class, ""};
				ConfigEnvelope defaultInstance = DEFAULT_INSTANCE;
				return new RawMessageInfo(defaultInstance, "", objArr);
			case 3:
				return new ConfigEnvelope();
			case 4:
				return new MessageDefaultFactory(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
