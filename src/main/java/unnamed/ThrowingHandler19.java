/*
 * Singleton callback whose accept always throws the failure that HashUtils.failure builds from its
 * first argument. Its static initializer registers RegisteredType with TypeRegistry through a
 * nested chain of arities 1 to 4.
 */
package unnamed;

public final class ThrowingHandler19 implements ResultCallback3 {
   public static final ThrowingHandler19 INSTANCE = new ThrowingHandler19();

   static {
      Class<RegisteredType> first = RegisteredType.class;
      Class<RegisteredType> second = RegisteredType.class;
      Class<RegisteredType> third = RegisteredType.class;
      TypeRegistry.register(TypeRegistry.withType(RegisteredType.class, TypeRegistry.withArity(4, TypeRegistry.withType(third, TypeRegistry.withArity(3, TypeRegistry.withType(second, TypeRegistry.withArity(2, TypeRegistry.withType(first, new TypeRoot(1)))))))));
   }

   @Override
   public final void accept(Object value, Object ignored) {
      throw HashUtils.failure(value);
   }
}
