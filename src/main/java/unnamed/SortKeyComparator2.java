/*
 * Comparator whose rule is chosen by kind, with payload holding what that rule needs: a prior
 * comparator, an order list, a target ratio or a key function. Most kinds run the payload
 * comparator first and use a field of the items only to break a tie. Kinds 2, 3, 7, 8 and 11
 * compare on their own. Kinds 5 and 10 chain another instance of this class. Several tie-breaks
 * pass second before first, which reverses their direction.
 */
package unnamed;

import android.util.Rational;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortKeyComparator2 implements Comparator {
   public final int kind;
   public final Object payload;

   public SortKeyComparator2(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
         case 0: {
            int result = ((ChainComparator)this.payload).compare(first, second);
            // The sortKey tie-break takes second before first, so it runs opposite to the
            // tie-breaks in kinds 1 and 4.
            return result == 0 ? ComposeNodeSetter.compareValues(StateFlowFactory.sortKey((PortraitCandidate)second), StateFlowFactory.sortKey((PortraitCandidate)first)) : result;
         }
         case 1: {
            int result = ((ComparatorByType)this.payload).compare(first, second);
            return result == 0 ? ComposeNodeSetter.compareValues(((SubscriptionOrder)first).orderNo, ((SubscriptionOrder)second).orderNo) : result;
         }
         case 2: {
            ArrayList order = (ArrayList)this.payload;
            // A prompt missing from the order list gets Integer.MAX_VALUE, a rank above any real
            // index. Two unlisted prompts tie.
            int index = order.indexOf(((PhotoV2Observation)first).prompt);
            Integer firstIndex;
            if (index >= 0) {
               firstIndex = index;
            } else {
               firstIndex = Integer.MAX_VALUE;
            }

            index = order.indexOf(((PhotoV2Observation)second).prompt);
            Integer secondIndex;
            if (index >= 0) {
               secondIndex = index;
            } else {
               secondIndex = Integer.MAX_VALUE;
            }

            return ComposeNodeSetter.compareValues(firstIndex, secondIndex);
         }
         case 3: {
            ScreenCallbacks primaryFinding = ((PhotoEvaluation)this.payload).primaryFinding;
            String key;
            if (primaryFinding != null) {
               key = primaryFinding.key;
            } else {
               key = null;
            }

            // A string equal to the primary finding's key ranks 0 and any other string ranks 1, so
            // only the match on that key decides the order. The key is read again for the second
            // item and gives the same result.
            boolean firstMatches = Objects2.nullSafeEquals((String)first, key);
            int secondRank = 1;
            int firstRank;
            if (firstMatches) {
               firstRank = 0;
            } else {
               firstRank = 1;
            }

            if (primaryFinding != null) {
               key = primaryFinding.key;
            } else {
               key = null;
            }

            if (Objects2.nullSafeEquals((String)second, key)) {
               secondRank = 0;
            }

            return ComposeNodeSetter.compareValues(firstRank, secondRank);
         }
         case 4: {
            int result = ((ComparatorByType)this.payload).compare(first, second);
            return result == 0 ? ComposeNodeSetter.compareValues(((RankedItem)first).rank, ((RankedItem)second).rank) : result;
         }
         case 5: {
            int result = ((SortKeyComparator2)this.payload).compare(first, second);
            return result == 0 ? ComposeNodeSetter.compareValues(((ScoredItem)first).score, ((ScoredItem)second).score) : result;
         }
         case 6: {
            int result = ((ComparatorByType)this.payload).compare(first, second);
            return result == 0 ? ComposeNodeSetter.compareValues(((ScoredItem)second).priority, ((ScoredItem)first).priority) : result;
         }
         case 7: {
            Rational firstRatio = (Rational)first;
            Rational secondRatio = (Rational)second;
            Rational target = (Rational)this.payload;
            float firstValue = firstRatio.floatValue();
            float targetValue = target.floatValue();
            // Closeness to the target ratio as smaller over larger; closer ratios sort first
            float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
            float secondValue = secondRatio.floatValue();
            float secondTargetValue = target.floatValue();
            // Worked example: target 1.5, first 1.0 gives 0.667 and second 2.0 gives 0.75. Because
            // second's closeness is passed first, the result is positive and second, the closer
            // ratio, sorts ahead.
            return Float.compare(secondValue > secondTargetValue ? secondTargetValue / secondValue : secondValue / secondTargetValue, firstCloseness);
         }
         case 8:
            // Both numbers go through the payload's keyFor and are compared by key, so numbers
            // with equal keys tie.
            return ComposeNodeSetter.compareValues(((LongKeyFunction)this.payload).keyFor(((Number)first).longValue()), ((LongKeyFunction)this.payload).keyFor(((Number)second).longValue()));
         case 9: {
            int result = ((Comparator)this.payload).compare(first, second);
            if (result == 0) {
               CompositionMirror firstMirror = ((StylePoolOption)first).mirror;
               CompositionMirror secondMirror = ((StylePoolOption)second).mirror;
               // On a tie, weight decides first and index only when weights are exactly equal.
               // Nearly equal floats still go to Float.compare.
               if (firstMirror.weight() == secondMirror.weight()) {
                  result = OnboardingUtils.compareIndices(firstMirror.index(), secondMirror.index());
               } else {
                  result = Float.compare(firstMirror.weight(), secondMirror.weight());
               }
            }

            return result;
         }
         case 10: {
            int result = ((SortKeyComparator2)this.payload).compare(first, second);
            // The boxed upsellCuteness is the final tie-break after the chained comparator in
            // payload, which itself ends on mirror weight and index.
            return result == 0 ? ComposeNodeSetter.compareValues(Integer.valueOf(((StylePoolOption)first).upsellCuteness), Integer.valueOf(((StylePoolOption)second).upsellCuteness)) : result;
         }
         case 11: {
            // Compares the earliest position of any status in the preferred order
            List order = ((StatusOrdering)this.payload).order;
            Iterator statuses = ((StreamNode)first).statuses.iterator();
            // Each item needs at least one status, and an empty list goes to throwNoSuchElement.
            // The return 0 is reached only if that helper returns.
            if (!statuses.hasNext()) {
               ThrowHelpers.throwNoSuchElement();
               return 0;
            }

            // The minimum index over all statuses decides. Example: order [A, B, C] and statuses
            // [C, B] give 1. A status missing from the order gives -1, which lies below any listed
            // position.
            Comparable firstMin = order.indexOf((StatusList2)statuses.next());

            while(statuses.hasNext()) {
               Integer candidate = order.indexOf((StatusList2)statuses.next());
               if (firstMin.compareTo(candidate) > 0) {
                  firstMin = candidate;
               }
            }

            statuses = ((StreamNode)second).statuses.iterator();
            if (!statuses.hasNext()) {
               ThrowHelpers.throwNoSuchElement();
               return 0;
            }

            Comparable secondMin = order.indexOf((StatusList2)statuses.next());

            while(statuses.hasNext()) {
               Integer candidate = order.indexOf((StatusList2)statuses.next());
               if (secondMin.compareTo(candidate) > 0) {
                  secondMin = candidate;
               }
            }

            return ComposeNodeSetter.compareValues(firstMin, secondMin);
         }
         case 12: {
            int result = ((SortKeyComparator)this.payload).compare(first, second);
            // After a payload tie, sortIndex decides with second before first, which reverses that
            // order.
            return result == 0 ? ComposeNodeSetter.compareValues(((SortableItem)second).sortIndex, ((SortableItem)first).sortIndex) : result;
         }
         default: {
            int result = ((SortKeyComparator)this.payload).compare(first, second);
            // Every kind not matched above, 13 or larger or negative, treats the items as
            // WatchSleepNight and breaks ties by wakeTime, second before first.
            return result == 0 ? ComposeNodeSetter.compareValues(((WatchSleepNight)second).wakeTime, ((WatchSleepNight)first).wakeTime) : result;
         }
      }
   }
}
