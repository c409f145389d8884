/*
 * Singleton ResultCallback3 whose accept always throws the throwable that HashUtils.fail builds
 * from the listener. Loading the class also runs one ConfigMaps build.
 */
package unnamed;

public final class FailingConsumer implements ResultCallback3 {
   public static final FailingConsumer INSTANCE = new FailingConsumer();

   static {
      ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.wrapCodec(2, ConfigMaps.singletonMap(Row.class, new Codec(1)))));
   }

   @Override
   public final void accept(Object listener, Object result) {
      // The result argument is ignored, and accept never returns normally.
      throw HashUtils.fail(listener);
   }
}
