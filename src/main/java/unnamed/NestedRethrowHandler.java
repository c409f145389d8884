/*
 * Result callback whose accept always throws the failure that ObjectHelpers builds from the given
 * value. target is ignored. Loading the class also builds a nested map of Codec entries keyed by
 * Row.class, three levels deep.
 */
package unnamed;

public final class NestedRethrowHandler implements ResultCallback3 {
   public static final NestedRethrowHandler INSTANCE = new NestedRethrowHandler();

   static {
      Class<Row> rowClass = Row.class;
      Class<Row> rowClass2 = Row.class;
      ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.createCodec(3, ConfigMaps.singletonMap(rowClass2, ConfigMaps.createCodec(2, ConfigMaps.singletonMap(rowClass, new Codec(1)))))));
   }

   @Override
   public final void accept(Object value, Object target) {
      throw ObjectHelpers.failure(value);
   }
}
