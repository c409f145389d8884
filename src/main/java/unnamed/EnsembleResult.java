/*
 * Immutable result for one stage: the per-member probabilities and their mean, either of which may
 * be null. Equality and hashing cover all three fields with the usual 31-multiplier pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnsembleResult {
   public final StageKind stage;
   public final List memberProbabilities;
   public final Double meanProbability;

   /**
    * The ArrayList is stored as given, as a List.
    */
   public EnsembleResult(StageKind stage, ArrayList memberProbabilities, Double meanProbability) {
      this.stage = stage;
      this.memberProbabilities = memberProbabilities;
      this.meanProbability = meanProbability;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EnsembleResult) {
            EnsembleResult result = (EnsembleResult) other;
            // Stage is compared by reference, while the probability list and the mean use
            // null-aware equality.
            if (this.stage != result.stage || !Intrinsics.areEqual(this.memberProbabilities, result.memberProbabilities) || !Intrinsics.areEqual(this.meanProbability, result.meanProbability)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = this.stage.hashCode() * 31;
      List probabilities = this.memberProbabilities;
      // A null list or null mean adds 0; for example, a stage hash of 7 with both fields null
      // gives 7*31*31 = 6727.
      int withProbabilities = (hash + (probabilities == null ? 0 : probabilities.hashCode())) * 31;
      Double mean = this.meanProbability;
      return withProbabilities + (mean != null ? mean.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "EnsembleResult(stage=" + this.stage + ", memberProbabilities=" + this.memberProbabilities + ", meanProbability=" + this.meanProbability + ")";
   }
}
