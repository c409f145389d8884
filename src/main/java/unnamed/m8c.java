/*
 * Runs an hmb call chain on mqb at class load. The method a never returns; it always throws what
 * HashUtils.m builds from the value.
 */
package unnamed;

public final class m8c implements h96 {
   public static final m8c a = new m8c();

   static {
      Class<mqb> type = mqb.class;
      hmb.i(hmb.d(mqb.class, hmb.g(2, hmb.d(type, new eqb(1)))));
   }

   @Override
   public final void a(Object value, Object context) {
      throw HashUtils.m(value);
   }
}
