/*
 * Creates one shared TaskFactory once, when the class first loads.
 */
package unnamed;

public abstract class ExecutorHolder {
   public static final TaskFactory EXECUTOR;

   static {
      TaskSupplier supplier = new TaskSupplier(13);
      EXECUTOR = new TaskFactory(supplier, 1);
   }

}
