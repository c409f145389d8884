/*
 * Singleton reached through DEFAULT, whose only behaviour is a fixed description from toString.
 */
package unnamed;

public final class LoggerBackendFactory {
   public static final LoggerBackendFactory DEFAULT = new LoggerBackendFactory();

   @Override
   public final String toString() {
      return "Default logger backend factory";
   }
}
