/*
 * Registers, once when the class loads, a nested ConfigMaps entry for Row, with slots 3 and 2
 * wrapping a Codec(1). accept never returns normally: it always throws.
 */
package unnamed;

public final class ClassRegistration implements ResultCallback3 {
   public static final ClassRegistration INSTANCE = new ClassRegistration();

   static {
      Class<Row> innerType = Row.class;
      Class<Row> middleType = Row.class;
      ConfigMaps.register(ConfigMaps.forType(Row.class, ConfigMaps.slot(3,
            ConfigMaps.forType(middleType, ConfigMaps.slot(2, ConfigMaps.forType(innerType, new Codec(1)))))));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw HashCombiner.failure(first);
   }
}
