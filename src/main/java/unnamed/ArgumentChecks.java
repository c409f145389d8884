/*
 * Static helpers that each throw an unchecked exception carrying msg and never return;
 * failStateVoid has a Void return type so a call can stand where an expression is needed.
 */
package unnamed;

public abstract class ArgumentChecks {
   public static final void failArgument(String msg) {
      throw new IllegalArgumentException(msg);
   }

   public static final void failState(String msg) {
      throw new IllegalStateException(msg);
   }

   public static final Void failStateVoid(String msg) {
      throw new IllegalStateException(msg);
   }

   public static final void failIndex(String msg) {
      throw new IndexOutOfBoundsException(msg);
   }
}
