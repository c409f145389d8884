/*
 * Result callback whose accept always throws the failure that ObjectHelpers builds from the given
 * value, ignoring target. Loading the class builds a map of Codec entries keyed by Row.class
 * nested five levels, with codec depths from 5 down to 1.
 */
package unnamed;

public final class RootRethrowHandler implements ResultCallback3 {
   public static final RootRethrowHandler INSTANCE = new RootRethrowHandler();

   static {
      Class<Row> rowClass = Row.class;
      Class<Row> rowClass2 = Row.class;
      Class<Row> rowClass3 = Row.class;
      Class<Row> rowClass4 = Row.class;
      ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class,
            ConfigMaps.createCodec(5, ConfigMaps.singletonMap(rowClass4, ConfigMaps.createCodec(4, ConfigMaps.singletonMap(rowClass3, ConfigMaps.createCodec(3, ConfigMaps.singletonMap(rowClass2, ConfigMaps.createCodec(2, ConfigMaps.singletonMap(rowClass, new Codec(1)))))))))));
   }

   @Override
   public final void accept(Object value, Object target) {
      throw ObjectHelpers.failure(value);
   }
}
