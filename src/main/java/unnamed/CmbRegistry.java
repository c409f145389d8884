/*
 * Exposes one shared instance; class loading wraps a seed of 1 alternately in the chained type and
 * the indices 2, 3 and 4, builds that chain once, and accept throws for every call.
 */
package unnamed;

public final class CmbRegistry implements ResultCallback3 {
   public static final CmbRegistry INSTANCE = new CmbRegistry();

   static {
      // Builds the nested type chain once when the class is loaded.
      Class<ChainedType> innerType = ChainedType.class;
      Class<ChainedType> middleType = ChainedType.class;
      Class<ChainedType> outerType = ChainedType.class;
      TypeChain.build(TypeChain.withType(ChainedType.class, TypeChain.withIndex(4, TypeChain.withType(outerType, TypeChain.withIndex(3, TypeChain.withType(middleType, TypeChain.withIndex(2, TypeChain.withType(innerType, new ChainSeed(1)))))))));
   }

   @Override
   public void accept(Object input, Object content) {
      throw ErrorUtils.unexpected(input);
   }
}
