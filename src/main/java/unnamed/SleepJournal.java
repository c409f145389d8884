/*
 * Protocol buffer message with a version number, a name and a list of journal entries, parsed from
 * bytes through the shared default instance. The static block creates that default instance and
 * passes it to the base class before any parse uses it.
 */
package unnamed;

public final class SleepJournal extends uib {
	private static final SleepJournal DEFAULT_INSTANCE;
	private int bitField0_;
	private int version_;
	/**
	 * A fresh message starts with an empty name and the shared empty list, so its getters return
	 * non-null values.
	 */
	private String name_ = "";
	private ProtoList entries_ = ProtoArrayList.EMPTY_LIST;

	public static SleepJournal parseFrom(byte[] data, ExtensionRegistryLite registry) throws CodecIoException {
		return (SleepJournal)uib.m(DEFAULT_INSTANCE, data, registry);
	}

	@Override
	public final Object i(int method, uib other) {
		// The method code is shifted down by one. Code 1 answers 1 as a byte, code 4 builds a new
		// empty message, code 6 returns the default instance, and unknown codes return null.
		switch(method - 1) {
		case 0:
			return (byte)1;
		case 1:
			return null;
		case 2:
			Object[] fields = new Object[]{"", "", "", "", JournalEntry.class};
			SleepJournal defaultInstance = DEFAULT_INSTANCE;
			return new RawMessageInfo(defaultInstance, "", fields);
		case 3:
			return new SleepJournal();
		case 4:
			return new ProtoDefaultInstanceWrapper(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		default:
			return null;
		}
	}

	static {
		SleepJournal instance = new SleepJournal();
		DEFAULT_INSTANCE = instance;
		uib.d(SleepJournal.class, instance);
	}

	/**
	 * Returns the version field, not the number of entries.
	 */
	public final int getCount() {
		return this.version_;
	}

	public final String getName() {
		return this.name_;
	}

	public final ProtoList getEntries() {
		return this.entries_;
	}
}
