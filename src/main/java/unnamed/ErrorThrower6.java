/*
 * A shared single instance of a ResultCallback3 whose accept always throws; the class initializer
 * builds nested configuration maps at depths 5 down to 2 around a Codec(1) leaf.
 */
package unnamed;

public final class ErrorThrower6 implements ResultCallback3 {
   public static final ErrorThrower6 INSTANCE = new ErrorThrower6();

   static {
      ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(cmb.class,
            ConfigMaps.nested(5, ConfigMaps.singletonMap(cmb.class,
            ConfigMaps.nested(4, ConfigMaps.singletonMap(cmb.class,
            ConfigMaps.nested(3, ConfigMaps.singletonMap(cmb.class,
            ConfigMaps.nested(2, ConfigMaps.singletonMap(cmb.class, new Codec(1)))))))))));
   }

   @Override
   public final void accept(Object first, Object second) {
      // The second argument is ignored; the thrown exception is built from the first one only.
      throw HashUtils.unsupportedCall(first);
   }
}
