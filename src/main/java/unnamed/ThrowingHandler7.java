/*
 * Shared single instance whose accept ignores message and throws the error HashUtils.asError
 * builds from object; loading the class also registers a type chain.
 */
package unnamed;

/** Callback that always throws. */
public final class ThrowingHandler7 implements ResultCallback3 {
  public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

  static {
    Class<ChainedType> type = ChainedType.class;
    Class<ChainedType> sameType = ChainedType.class;
    // The chain nests three ChainedType links, with positions 3 and 2 between them, around a seed
    // of 1.
    TypeChain.register(TypeChain.link(ChainedType.class, TypeChain.at(3, TypeChain.link(sameType, TypeChain.at(2, TypeChain.link(type, new ChainSeed(1)))))));
  }

  @Override
  public final void accept(Object object, Object message) {
    throw HashUtils.asError(object);
  }
}
