/*
 * Holds a set of two QualityReason values, LOW_CONFIDENCE and POLICY_NOT_READY.
 */
package unnamed;

import java.util.Set;

public abstract class RetryableErrorCodes {
  public static final Set RETRYABLE_REASONS = ArrayUtils.toSet(new QualityReason[]{QualityReason.LOW_CONFIDENCE, QualityReason.POLICY_NOT_READY});
}
