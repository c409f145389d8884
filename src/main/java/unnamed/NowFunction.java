/*
 * Exposes Instant.now as a zero-argument Supplier; the shared INSTANCE returns a fresh clock
 * reading on every invoke.
 */
package unnamed;

import java.time.Instant;

public final class NowFunction extends FunctionRef implements Supplier {
  /**
   * Describes the target as a zero-arity function named now on Instant, with its JVM descriptor.
   */
  public static final NowFunction INSTANCE = new NowFunction(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

  @Override
  public final Object invoke() {
      return Instant.now();
  }

  public NowFunction(int arity, Class container, String name, String signature, int flags) {
      super(arity, container, name, signature, flags);
  }

}
