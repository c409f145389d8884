/*
 * B0 forwards each event unchanged to o.g, so o must be set before the first event or a
 * NullPointerException follows.
 */
package unnamed;

public final class j82 extends s16 implements d82 {
   public nx2 o;

   @Override
   public final void B0(sn4 event) {
      this.o.g(event);
   }
}
