/*
 * Value object for one analyzed night. It holds a result state, an ordered stage list, completion
 * and quality information, optional onset and final-wake epoch indices, and a phone-use rule
 * version with its awake and unknown epoch counts. getAsleepMinutes derives total sleep from the
 * stage list. equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SleepNight {
   public final ResultState state;
   public final List stages;
   public final boolean endBoundaryKnown;
   public final CompletionResult completion;
   /**
    * Insertion-ordered set, so toString lists reasons in the order they were added; equals still
    * ignores that order, because set equality does.
    */
   public final LinkedHashSet qualityReasons;
   /**
    * The onset and final-wake indices are nullable; equals and hashCode handle null explicitly.
    */
   public final Integer onsetEpoch;
   public final Integer finalWakeEpoch;
   public final String phoneUseRuleVersion;
   public final int phoneUseAwakeEpochs;
   public final int phoneUseUnknownEpochs;
   /**
    * Fixed set of three quality reasons shared by all instances.
    */
   public static final Set ignoredQualityReasons = ArrayUtils.toSet(new QualityReason[]{QualityReason.MODEL_NOT_READY, QualityReason.SUBJECT_AMBIGUOUS, QualityReason.TOO_SHORT});

   public SleepNight(ResultState state, List stages, boolean endBoundaryKnown, CompletionResult completion, LinkedHashSet qualityReasons, Integer onsetEpoch, Integer finalWakeEpoch, String phoneUseRuleVersion, int phoneUseAwakeEpochs, int phoneUseUnknownEpochs) {
      this.state = state;
      this.stages = stages;
      this.endBoundaryKnown = endBoundaryKnown;
      this.completion = completion;
      this.qualityReasons = qualityReasons;
      this.onsetEpoch = onsetEpoch;
      this.finalWakeEpoch = finalWakeEpoch;
      this.phoneUseRuleVersion = phoneUseRuleVersion;
      this.phoneUseAwakeEpochs = phoneUseAwakeEpochs;
      this.phoneUseUnknownEpochs = phoneUseUnknownEpochs;
   }

   // each asleep stage stands for 30 minutes
   public long getAsleepMinutes() {
      List stages = this.stages;
      int count = 0;
      // Counts entries identical to StageKind.ASLEEP; other stages and an empty list contribute
      // nothing, so an empty list gives 0 minutes.
      if (!stages.isEmpty()) {
         Iterator iterator = stages.iterator();

         while(iterator.hasNext()) {
            // The negative-count check only trips if the int counter wraps past Integer.MAX_VALUE,
            // and then an overflow error is raised.
            if (iterator.next() == StageKind.ASLEEP && ++count < 0) {
               ListUtils.throwCountOverflow();
               throw null;
            }
         }
      }

      // Widening to long before multiplying keeps the result exact; for example, stages ASLEEP,
      // another stage, ASLEEP give 2 × 30 = 60.
      return (long)count * 30L;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SleepNight night
         && this.state == night.state
         && this.stages.equals(night.stages)
         && this.endBoundaryKnown == night.endBoundaryKnown
         && this.completion == night.completion
         && this.qualityReasons.equals(night.qualityReasons)
         && Objects2.nullSafeEquals(this.onsetEpoch, night.onsetEpoch)
         && Objects2.nullSafeEquals(this.finalWakeEpoch, night.finalWakeEpoch)
         && Objects2.nullSafeEquals(this.phoneUseRuleVersion, night.phoneUseRuleVersion)
         && this.phoneUseAwakeEpochs == night.phoneUseAwakeEpochs
         && this.phoneUseUnknownEpochs == night.phoneUseUnknownEpochs) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Combines fields in the same order as equals, with multiplier 31, so equal nights hash
      // equally; absent nullable fields contribute 0.
      int result = HashCombiner.combineBoolean(JsonBuilder.combineList(this.state.hashCode() * 31, 31, this.stages), 31, this.endBoundaryKnown);
      result = (this.completion.hashCode() + result) * 31;
      result = (this.qualityReasons.hashCode() + result) * 31;
      Integer onsetEpoch = this.onsetEpoch;
      result = (result + (onsetEpoch == null ? 0 : onsetEpoch.hashCode())) * 31;
      Integer finalWakeEpoch = this.finalWakeEpoch;
      result = (result + (finalWakeEpoch == null ? 0 : finalWakeEpoch.hashCode())) * 31;
      String ruleVersion = this.phoneUseRuleVersion;
      result = (result + (ruleVersion != null ? ruleVersion.hashCode() : 0)) * 31;
      result = IdGenerator.hashCombine(this.phoneUseAwakeEpochs, result, 31);
      return Integer.hashCode(this.phoneUseUnknownEpochs) + result;
   }

   @Override
   public String toString() {
      return "SleepNight(state="
         + this.state
         + ", stages="
         + this.stages
         + ", endBoundaryKnown="
         + this.endBoundaryKnown
         + ", completion="
         + this.completion
         + ", qualityReasons="
         + this.qualityReasons
         + ", onsetEpoch="
         + this.onsetEpoch
         + ", finalWakeEpoch="
         + this.finalWakeEpoch
         + ", phoneUseRuleVersion="
         + this.phoneUseRuleVersion
         + ", phoneUseAwakeEpochs="
         + this.phoneUseAwakeEpochs
         + ", phoneUseUnknownEpochs="
         + this.phoneUseUnknownEpochs
         + ")";
   }
}
