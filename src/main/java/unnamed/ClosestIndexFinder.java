/*
 * Finds the list entry whose plotted x position is nearest to a touch point and stores that
 * entry's index in a MutableState. The touch arrives as a FloatPair whose high 32 bits hold the x
 * coordinate as float bits. A day-fraction helper turns each entry's time into a fraction relative
 * to timestamp, and that fraction is mapped onto the axis from bounds[0] to bounds[1]. kind picks
 * the entry type: 0 reads CommunityHealthMetric timestamps, and any other value reads
 * HeartRateRecord recordedAt values. The search checks every index once and keeps the smallest
 * distance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.IntProgressionIterator;
import java.time.Instant;
import java.util.List;

// Picks the candidate whose position on the time axis lies closest to the touched x coordinate.
public final class ClosestIndexFinder implements SuspendFunction1 {
   public final int kind;
   /**
    * Index 0 is the axis start and index 1 its end. Both are read on every invoke, so a change to
    * the array's contents changes the mapping.
    */
   public final float[] bounds;
   public final List candidates;
   public final Instant timestamp;
   /**
    * Receives the chosen index, or null when candidates is empty.
    */
   public final MutableState selectedIndex;

   public ClosestIndexFinder(float[] bounds, List candidates, Instant timestamp, MutableState selectedIndex, int kind) {
      this.kind = kind;
      this.bounds = bounds;
      this.candidates = candidates;
      this.timestamp = timestamp;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object closest = null;
      MutableState selectedIndex = this.selectedIndex;
      Instant timestamp = this.timestamp;
      List candidates = this.candidates;
      float[] bounds = this.bounds;
      switch (kind) {
         case 0: {
            FloatPair position = (FloatPair) input;
            // Worked example: bounds {100, 500} give range 400. An entry at fraction 0.25 maps to
            // 0.25 * 400 + 100 = 200, so a touch at x = 230 is 30 away, while an entry at 0.5 maps
            // to 300 and is 70 away.
            float range = bounds[1] - bounds[0];
            IntProgressionIterator indices = (IntProgressionIterator) ListUtils.indices(candidates).iterator();
            if (indices.hasNext()) {
               // With a single entry, that entry is chosen directly and no distance is computed.
               closest = indices.next();
               if (indices.hasNext()) {
                  int firstIndex = ((Number) closest).intValue();
                  float start = bounds[0];
                  float bestDistance = Math.abs(HealthRecordScreens.dayFraction(timestamp, ((CommunityHealthMetric) candidates.get(firstIndex)).timestamp) * range + start
                        - Float.intBitsToFloat((int) (position.packed >> 32)));
                  do {
                     Object candidate = indices.next();
                     int index = ((Number) candidate).intValue();
                     float candidateStart = bounds[0];
                     float distance = Math.abs(HealthRecordScreens.dayFraction(timestamp, ((CommunityHealthMetric) candidates.get(index)).timestamp) * range + candidateStart
                           - Float.intBitsToFloat((int) (position.packed >> 32)));
                     // Only a strictly smaller distance replaces the best, so on a tie the earlier
                     // index wins.
                     if (Float.compare(bestDistance, distance) > 0) {
                        closest = candidate;
                        bestDistance = distance;
                     }
                  } while (indices.hasNext());
               }
            }

            // Stays null when the list has no entries, so the state is set to null rather than
            // left unchanged.
            Integer selected = (Integer) closest;
            SynchronizedLazy delegate = HealthRecordScreens.heartRateState$delegate;
            selectedIndex.setValue(selected);
            return result;
         }
         // Same search as case 0, but over HeartRateRecord entries and their recordedAt times.
         default: {
            FloatPair position = (FloatPair) input;
            float range = bounds[1] - bounds[0];
            IntProgressionIterator indices = (IntProgressionIterator) ListUtils.indices(candidates).iterator();
            if (indices.hasNext()) {
               closest = indices.next();
               if (indices.hasNext()) {
                  int firstIndex = ((Number) closest).intValue();
                  float start = bounds[0];
                  float bestDistance = Math.abs(HealthRecordComposablesKt.fractionOfDay(timestamp, ((HeartRateRecord) candidates.get(firstIndex)).recordedAt) * range + start
                        - Float.intBitsToFloat((int) (position.packed >> 32)));
                  do {
                     Object candidate = indices.next();
                     int index = ((Number) candidate).intValue();
                     float candidateStart = bounds[0];
                     float distance = Math.abs(HealthRecordComposablesKt.fractionOfDay(timestamp, ((HeartRateRecord) candidates.get(index)).recordedAt) * range + candidateStart
                           - Float.intBitsToFloat((int) (position.packed >> 32)));
                     if (Float.compare(bestDistance, distance) > 0) {
                        closest = candidate;
                        bestDistance = distance;
                     }
                  } while (indices.hasNext());
               }
            }

            Integer selected = (Integer) closest;
            SynchronizedLazy delegate = HealthRecordComposablesKt.recordViewModelLazy$delegate;
            selectedIndex.setValue(selected);
            return result;
         }
      }
   }
}
