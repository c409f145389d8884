/*
 * Singleton whose a method always throws whatever p39.m builds from the value, ignoring the
 * context. The static block runs one nested hmb call chain when the class loads.
 */
package unnamed;

public final class ErrorThrowingHandler implements h96 {

   public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

   static {
      Class<mqb> innerType = mqb.class;
      Class<mqb> middleType = mqb.class;
      hmb.i(hmb.d(mqb.class, hmb.g(3, hmb.d(middleType, hmb.g(2, hmb.d(innerType, new eqb(1)))))));
   }

   @Override
   public final void a(Object value, Object context) {
      throw p39.m(value);
   }
}
