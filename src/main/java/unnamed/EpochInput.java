/*
 * Immutable description of one sampled epoch. It records how many samples arrived and were valid,
 * the longest run of missing samples, the frame counts and a set of hard reasons. The constructor
 * calls Logger2.fail when the counts are inconsistent. withHardReasons copies the counts with a
 * new reason set. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EpochInput {
    public final int receivedSamples;
    public final int validSamples;
    public final int maxConsecutiveMissing;
    public final int expectedFrames;
    public final int validFrames;
    public final Set hardReasons;

    public EpochInput(int receivedSamples, int validSamples, int maxConsecutiveMissing, int expectedFrames, int validFrames, Set hardReasons) {
        this.receivedSamples = receivedSamples;
        this.validSamples = validSamples;
        this.maxConsecutiveMissing = maxConsecutiveMissing;
        this.expectedFrames = expectedFrames;
        this.validFrames = validFrames;
        this.hardReasons = hardReasons;
        // Requires 0 ≤ validSamples ≤ receivedSamples ≤ 480000 (60 × 8000).
        if (validSamples < 0 || validSamples > receivedSamples || receivedSamples > 60 * 8000) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // The missing run may not exceed the samples not received under the 480000 cap. With
        // receivedSamples 470000 the largest allowed value is 10000, and at the full 480000 it
        // must be 0.
        if (maxConsecutiveMissing < 0 || maxConsecutiveMissing > (60 * 8000) - receivedSamples) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // Requires 0 ≤ validFrames ≤ expectedFrames; expectedFrames has no separate lower-bound
        // check.
        if (validFrames < 0 || validFrames > expectedFrames) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Goes through the constructor, so all the checks run again on the copied counts.
     */
    public static EpochInput withHardReasons(EpochInput input, LinkedHashSet set) {
        return new EpochInput(input.receivedSamples, input.validSamples, input.maxConsecutiveMissing, input.expectedFrames, input.validFrames, set);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EpochInput)) {
                return false;
            }
            final EpochInput other = (EpochInput) obj;
            if (this.receivedSamples != other.receivedSamples) {
                return false;
            }
            if (this.validSamples != other.validSamples) {
                return false;
            }
            if (this.maxConsecutiveMissing != other.maxConsecutiveMissing) {
                return false;
            }
            if (this.expectedFrames != other.expectedFrames) {
                return false;
            }
            if (this.validFrames != other.validFrames) {
                return false;
            }
            // hardReasons must be non-null here, otherwise equals throws.
            if (!this.hardReasons.equals(other.hardReasons)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the integer fields in declaration order with multiplier 31, then adds the hash of
        // the reason set.
        return this.hardReasons.hashCode() + CommonUtils.hashCombine(this.validFrames, CommonUtils.hashCombine(this.expectedFrames, CommonUtils.hashCombine(this.maxConsecutiveMissing, CommonUtils.hashCombine(this.validSamples, Integer.hashCode(this.receivedSamples) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpochInput(receivedSamples=");
        sb.append(this.receivedSamples);
        sb.append(", validSamples=");
        sb.append(this.validSamples);
        sb.append(", maxConsecutiveMissing=");
        // appendFields writes a value, the next label and the following value in one call.
        CollectionsUtil.appendFields(sb, this.maxConsecutiveMissing, ", expectedFrames=", this.expectedFrames, ", validFrames=");
        sb.append(this.validFrames);
        sb.append(", hardReasons=");
        sb.append(this.hardReasons);
        sb.append(")");
        return sb.toString();
    }
}
