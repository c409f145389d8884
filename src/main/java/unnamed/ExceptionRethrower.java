/*
 * Singleton callback that throws the exception HashCombiner.toException builds from accept's first
 * argument, ignoring the second. Loading the class also registers a nested chain indexed from 5
 * down to 1.
 */
package unnamed;

public final class ExceptionRethrower implements ResultCallback3 {

	public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

	static {
		ChainBuilders.register(ChainBuilders.wrap(ChainElement.class,
				ChainBuilders.indexed(5, ChainBuilders.wrap(ChainElement.class, ChainBuilders.indexed(4, ChainBuilders.wrap(ChainElement.class, ChainBuilders.indexed(3, ChainBuilders.wrap(ChainElement.class, ChainBuilders.indexed(2, ChainBuilders.wrap(ChainElement.class, new SeedNode(1)))))))))));
	}

	@Override
	public final void accept(Object value, Object extra) {
		throw HashCombiner.toException(value);
	}

}
