/*
 * A singleton callback whose accept always throws an exception built from its first argument.
 * Loading the class also installs a seven-level chain of ChainNode links that starts from
 * ChainStart(1).
 */
package unnamed;

public final class InvalidCallHandler implements ResultCallback3 {
	public static final InvalidCallHandler INSTANCE;

	static {
		InvalidCallHandler instance = new InvalidCallHandler();
		INSTANCE = instance;
		ClassChains.install(ClassChains.link(ChainNode.class,
				ClassChains.level(7,
				ClassChains.link(ChainNode.class,
				ClassChains.level(6,
				ClassChains.link(ChainNode.class,
				ClassChains.level(5,
				ClassChains.link(ChainNode.class,
				ClassChains.level(4,
				ClassChains.link(ChainNode.class,
				ClassChains.level(3,
				ClassChains.link(ChainNode.class,
				ClassChains.level(2,
				ClassChains.link(ChainNode.class, new ChainStart(1)))))))))))))));
	}

	@Override
	public final void accept(Object name, Object valueProvider) {
		// The second argument is ignored; only the first one feeds the thrown exception.
		throw HashUtils.wrapException(name);
	}
}
