/*
 * A shared singleton callback whose accept always throws HashUtils.unexpected for its first
 * argument. Loading the class registers a three-level nested Row binding.
 */
package unnamed;

public final class LegacyThrowingHandler implements ResultCallback3{
   public static final LegacyThrowingHandler INSTANCE=new LegacyThrowingHandler();
   static{ConfigMaps.register(ConfigMaps.bind(Row.class,ConfigMaps.nest(3,ConfigMaps.bind(Row.class,ConfigMaps.nest(2,ConfigMaps.bind(Row.class,new Codec(1)))))));}
   @Override
   public void accept(Object arg0,Object arg1){throw HashUtils.unexpected(arg0);}
}
