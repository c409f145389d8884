/*
 * Callback that never returns normally: accept throws the exception that HashUtils.createException
 * builds from value and ignores extra. The class initializer also builds a one-entry map at load.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements ResultCallback3 {
   public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

   @Override
   public final void accept(Object value, Object extra) {
      throw HashUtils.createException(value);
   }

   static {
      // The returned map is not kept
      ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new ConfigEntryFactory(1)));
   }
}
