/*
 * Immutable value describing one sleep candidate: its reference, detection source and state, the
 * time window with its zone id, the assigned sleep date and bucket, and an optional total and
 * optional onset and wake instants. equals, hashCode and toString cover all twelve fields. Only
 * totalSleepSeconds, sleepOnsetAt and finalWakeAt are handled null-safely, so equals and hashCode
 * throw if any other object field is null.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;

public final class PrimaryCandidate {
   public final CandidateRef ref;
   public final DetectionSource source;
   public final CandidateState state;
   /**
    * Nullable: a null total hashes as 0 and equals only another null total.
    */
   public final Long totalSleepSeconds;
   public final Instant startAt;
   public final Instant endAt;
   public final String zoneId;
   public final boolean t1Limited;
   public final LocalDate sleepDate;
   public final SleepBucket bucket;
   /**
    * Nullable like finalWakeAt, and both hash to 0 when absent.
    */
   public final Instant sleepOnsetAt;
   public final Instant finalWakeAt;

   public PrimaryCandidate(CandidateRef ref, DetectionSource source, CandidateState state, Long totalSleepSeconds, Instant startAt, Instant endAt, String zoneId, boolean t1Limited, LocalDate sleepDate, SleepBucket bucket, Instant sleepOnsetAt, Instant finalWakeAt) {
      this.ref = ref;
      this.source = source;
      this.state = state;
      this.totalSleepSeconds = totalSleepSeconds;
      this.startAt = startAt;
      this.endAt = endAt;
      this.zoneId = zoneId;
      this.t1Limited = t1Limited;
      this.sleepDate = sleepDate;
      this.bucket = bucket;
      this.sleepOnsetAt = sleepOnsetAt;
      this.finalWakeAt = finalWakeAt;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof PrimaryCandidate)) {
         return false;
      } else {
         PrimaryCandidate candidate = (PrimaryCandidate)other;
         // source, state and bucket are compared by reference with !=. ref, the window instants,
         // zoneId and sleepDate are compared with equals, and the three optional fields go through
         // nullSafeEquals.
         if (!this.ref.equals(candidate.ref) || this.source != candidate.source || this.state != candidate.state || !Objects2.nullSafeEquals(this.totalSleepSeconds, candidate.totalSleepSeconds) || !this.startAt.equals(candidate.startAt) || !this.endAt.equals(candidate.endAt) || !this.zoneId.equals(candidate.zoneId) || this.t1Limited != candidate.t1Limited || !this.sleepDate.equals(candidate.sleepDate) || this.bucket != candidate.bucket || !Objects2.nullSafeEquals(this.sleepOnsetAt, candidate.sleepOnsetAt) || !Objects2.nullSafeEquals(this.finalWakeAt, candidate.finalWakeAt)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int refHash = this.ref.hashCode();
      int sourceHash = this.source.hashCode();
      int stateHash = this.state.hashCode();
      Long totalSleepSeconds = this.totalSleepSeconds;
      int finalWakeHash = 0;
      int totalSleepHash;
      if (totalSleepSeconds == null) {
         totalSleepHash = 0;
      } else {
         totalSleepHash = totalSleepSeconds.hashCode();
      }

      // The first four hashes are folded with multiplier 31 before startAt is mixed in. For hashes
      // 1, 2 and 3 and a null total, ((1*31+2)*31+3)*31*31 gives 985986. Each helper call is
      // passed the running hash, 31 and the next field.
      int hash = HashUtil.hashObject((((refHash * 31 + sourceHash) * 31 + stateHash) * 31 + totalSleepHash) * 31, 31, this.startAt);
      hash = HashUtil.hashObject(hash, 31, this.endAt);
      hash = HashUtils.hashString(hash, 31, this.zoneId);
      int sleepDateHash = this.sleepDate.hashCode();
      int bucketHash = this.bucket.hashCode();
      Instant instant = this.sleepOnsetAt;
      int sleepOnsetHash;
      if (instant == null) {
         sleepOnsetHash = 0;
      } else {
         sleepOnsetHash = instant.hashCode();
      }

      instant = this.finalWakeAt;
      if (instant != null) {
         finalWakeHash = instant.hashCode();
      }

      // The boolean helper's result is summed with the sleep date hash. After that the bucket,
      // sleep onset and final wake hashes are each added after the running value is multiplied by
      // 31.
      return (sleepOnsetHash + (bucketHash + (sleepDateHash + HashUtils.hashBoolean(hash, 31, this.t1Limited)) * 31) * 31) * 31 + finalWakeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PrimaryCandidate(ref=");
      builder.append(this.ref);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", totalSleepSeconds=");
      builder.append(this.totalSleepSeconds);
      builder.append(", startAt=");
      builder.append(this.startAt);
      builder.append(", endAt=");
      builder.append(this.endAt);
      builder.append(", zoneId=");
      // zoneId, t1Limited and the labels for t1Limited and sleepDate go to one helper, and only
      // the sleepDate value is appended afterwards.
      StringUtil.appendFields(this.zoneId, ", t1Limited=", ", sleepDate=", builder, this.t1Limited);
      builder.append(this.sleepDate);
      builder.append(", bucket=");
      builder.append(this.bucket);
      builder.append(", sleepOnsetAt=");
      builder.append(this.sleepOnsetAt);
      builder.append(", finalWakeAt=");
      builder.append(this.finalWakeAt);
      builder.append(")");
      return builder.toString();
   }
}
