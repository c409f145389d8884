/*
 * Callback whose accept throws the exception HashUtils.unexpected builds from data. Loading the
 * class also builds a MessageDefinition adapter map.
 */
package unnamed;

public final class ThrowingHandler22 implements ResultCallback3 {
   public static final ThrowingHandler22 INSTANCE = new ThrowingHandler22();

   static {
      ConfigMaps.build(ConfigMaps.singletonEntryMap(MessageDefinition.class, new AdapterFactory(1)));
   }

   @Override
   public final void accept(Object data, Object handler) {
      throw HashUtils.unexpected(data);
   }
}
