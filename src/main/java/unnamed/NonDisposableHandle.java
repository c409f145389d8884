/*
 * Shared singleton a whose a() does nothing, whose parent is always null and whose b returns false
 * for every cause.
 */
package unnamed;

public final class NonDisposableHandle implements n52, h01 {
   public static final NonDisposableHandle a = new NonDisposableHandle();

   public void a() {
   }

   public fj4 getParent() {
      return null;
   }

   public boolean b(Throwable cause) {
      return false;
   }

   public String toString() {
      return "NonDisposableHandle";
   }
}
