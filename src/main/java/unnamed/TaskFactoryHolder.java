/*
 * Holds one shared TaskFactory, built once in the static initializer from a FactoryLambda and the
 * flag 0, and kept in a constant that every caller shares.
 */
package unnamed;

public abstract class TaskFactoryHolder {
   public static final TaskFactory FACTORY;

   static {
      FactoryLambda lambda = new FactoryLambda(7);
      FACTORY = new TaskFactory(lambda, 0);
   }
}
