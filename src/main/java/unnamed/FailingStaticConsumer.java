/*
 * Singleton ResultCallback3 whose accept always throws the throwable from HashUtils.fail for the
 * listener. At class load it builds a ConfigMaps value that nests three singleton
 * ProtoFieldOptions maps.
 */
package unnamed;

public final class FailingStaticConsumer implements ResultCallback3 {
   public static final FailingStaticConsumer INSTANCE = new FailingStaticConsumer();

   static {
      ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrapAdapterFactory(3, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, ConfigMaps.wrapAdapterFactory(2, ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)))))));
   }

   @Override
   public final void accept(Object listener, Object result) {
      // The result is ignored, so every call ends in a throw.
      throw HashUtils.fail(listener);
   }
}
