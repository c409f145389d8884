/*
 * One comparator class covers many sort orders, chosen by the selector at construction. Most cases
 * compare a single field of a record type through ComposeNodeSetter.compareValues. Others compare
 * map keys, enum ordinals or names, and cases 13 and 14 rank lists by their entries' best index.
 * The compared objects must be of the type the selector expects, or the cast throws
 * ClassCastException; selectors above 28 or below 0 behave like 28.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortKeyComparator
    implements Comparator {
  public final int selector;

  public SortKeyComparator(final int n) {
    this.selector = n;
  }

  @Override
  public final int compare(final Object o, final Object o2) {
    boolean b = true;
    final int selector = this.selector;
    int n = 0;
    switch (selector) {

      // Cases that pass o2's value first reverse the order they would give with o's value first.
      // Here, as in case 28, HeartRecord timestamps compare o2 against o.
      default: {
        return ComposeNodeSetter.compareValues(((HeartRecord) o2).timestamp, ((HeartRecord) o).timestamp);
      }
      case 28: {
        return ComposeNodeSetter.compareValues(((HeartRecord) o2).timestamp, ((HeartRecord) o).timestamp);
      }
      // Case 27 compares sleep nights by start time with o first; case 26 compares them by end
      // time with o2 first.
      case 27: {
        return ComposeNodeSetter.compareValues(((WatchSleepNight) o).startTime, ((WatchSleepNight) o2).startTime);
      }
      case 26: {
        return ComposeNodeSetter.compareValues(((WatchSleepNight) o2).endTime, ((WatchSleepNight) o).endTime);
      }
      // Raw samples: case 25 compares timestamps with o2 first and case 24 with o first, so the
      // two give opposite orders.
      case 25: {
        return ComposeNodeSetter.compareValues(((RawSampleRecord) o2).timestamp, ((RawSampleRecord) o).timestamp);
      }
      case 24: {
        return ComposeNodeSetter.compareValues(((RawSampleRecord) o).timestamp, ((RawSampleRecord) o2).timestamp);
      }
      // Cases 23, 19 and 11 pass o2's value first; cases 21, 20 and 18 pass o's value first.
      case 23: {
        return ComposeNodeSetter.compareValues(((ConnectionInfo) o2).lastSeen, ((ConnectionInfo) o).lastSeen);
      }
      // Both map-entry cases compare keys: case 22 by MetricType ordinal, case 16 by
      // String.compareTo.
      case 22: {
        return ComposeNodeSetter.compareValues(((MetricType) ((Map.Entry) o).getKey()).ordinal(), ((MetricType) ((Map.Entry) o2).getKey()).ordinal());
      }
      case 21: {
        return ComposeNodeSetter.compareValues(((TimeZoneSample) o).timestamp, ((TimeZoneSample) o2).timestamp);
      }
      // Same comparison as case 21.
      case 20: {
        return ComposeNodeSetter.compareValues(((TimeZoneSample) o).timestamp, ((TimeZoneSample) o2).timestamp);
      }
      case 19: {
        return ComposeNodeSetter.compareValues(((TimedValue) o2).timestamp, ((TimedValue) o).timestamp);
      }
      case 18: {
        return ComposeNodeSetter.compareValues(((WatchHeartPoint) o).timestamp, ((WatchHeartPoint) o2).timestamp);
      }
      // Orders by whether detail is non-null, with o2's flag first; the & true leaves the second
      // flag unchanged.
      case 17: {
        return ComposeNodeSetter.compareValues(((OptionalDetail) o2).detail != null, (((OptionalDetail) o).detail != null) & true);
      }
      case 16: {
        return ((String) ((Map.Entry) o).getKey()).compareTo((String) ((Map.Entry)o2).getKey());
      }
      // Values of the same kind compare as Boolean, String or Long for kinds 1, 2 and 3, and as
      // Double for any other kind, so two kind-0 values are cast to Double.
      case 15: {
        final int kind = HashCombiner.valueKind(o);
        final int otherKind = HashCombiner.valueKind(o2);
        int n2;
        if (kind == otherKind) {
          n2 = kind != 1
              ? kind != 2
              ? kind != 3 ? ((Double) o).compareTo((Double) o2) : ((Long) o).compareTo((Long) o2)
              : ((String) o).compareTo((String) o2) : ((Boolean) o).compareTo((Boolean) o2);
        }
        else {
          // Mixed kinds throw NullPointerException through throw null when either kind is 0.
          // Otherwise the kind difference decides, so a kind-2 String against a kind-3 Long gives
          // -1 and sorts first.
          if (kind == 0 || otherKind == 0) {
            throw null;
          }
          n2 = kind - otherKind;
        }
        return n2;
      }
      // Ranks each list by the largest index that any entry's capability key has in
      // StreamGraph.capabilityKeys, then compares the two maxima with o first: indices [2, 5]
      // against [4] compare 5 with 4.
      case 14: {
        final Iterator<StreamLink> iterator = ((StatusList2)o).entries.iterator();
        if (iterator.hasNext()) {
          final StreamLink streamLink = (StreamLink)iterator.next();
          final List list = StreamGraph.capabilityKeys;
          final int c = streamLink.capability;
          Integer max = list.indexOf(new CapabilityKey(c));
          while (iterator.hasNext()) {
            final StreamLink streamLink2 = (StreamLink)iterator.next();
            final List list2 = StreamGraph.capabilityKeys;
            final int c2 = streamLink2.capability;
            final Integer value = list2.indexOf(new CapabilityKey(c2));
            if (max.compareTo(value) < 0) {
              max = value;
            }
          }
          final Iterator<StreamLink> iterator2 = ((StatusList2)o2).entries.iterator();
          if (iterator2.hasNext()) {
            final StreamLink streamLink3 = iterator2.next();
            final List list3 = StreamGraph.capabilityKeys;
            final int c3 = streamLink3.capability;
            Integer max2 = list3.indexOf(new CapabilityKey(c3));
            while (iterator2.hasNext()) {
              final StreamLink streamLink4 = iterator2.next();
              final List list4 = StreamGraph.capabilityKeys;
              final int c4 = streamLink4.capability;
              final Integer value2 = list4.indexOf(new CapabilityKey(c4));
              if (max2.compareTo(value2) < 0) {
                max2 = value2;
              }
            }
            return ComposeNodeSetter.compareValues(max, max2);
          }
        }
        // Reached when either list has no entries; throwNoSuchElement is called, and 0 is returned
        // only if that call comes back.
        Logger4.throwNoSuchElement();
        return n;
      }
      // Same ranking as case 14, but by each entry's processor index in
      // StreamGraph.preferredFormats, with getClass null-checking the list before every lookup.
      case 13: {
        final Iterator<StreamLink> iterator3 = ((StatusList2)o).entries.iterator();
        if (iterator3.hasNext()) {
          final StreamLink streamLink5 = (StreamLink)iterator3.next();
          final List list5 = StreamGraph.preferredFormats;
          final HealthDataProcessor h = streamLink5.processor;
          list5.getClass();
          Integer max3 = list5.indexOf(h);
          while (iterator3.hasNext()) {
            final StreamLink streamLink6 = (StreamLink)iterator3.next();
            final List list6 = StreamGraph.preferredFormats;
            final HealthDataProcessor h2 = streamLink6.processor;
            list6.getClass();
            final Integer value3 = list6.indexOf(h2);
            if (max3.compareTo(value3) < 0) {
              max3 = value3;
            }
          }
          final Iterator<StreamLink> iterator4 = ((StatusList2)o2).entries.iterator();
          if (iterator4.hasNext()) {
            final StreamLink streamLink7 = iterator4.next();
            final List list7 = StreamGraph.preferredFormats;
            final HealthDataProcessor h3 = streamLink7.processor;
            list7.getClass();
            Integer max4 = list7.indexOf(h3);
            while (iterator4.hasNext()) {
              final StreamLink streamLink8 = iterator4.next();
              final List list8 = StreamGraph.preferredFormats;
              final HealthDataProcessor h4 = streamLink8.processor;
              list8.getClass();
              final Integer value4 = list8.indexOf(h4);
              if (max4.compareTo(value4) < 0) {
                max4 = value4;
              }
            }
            return ComposeNodeSetter.compareValues(max3, max4);
          }
        }
        Logger4.throwNoSuchElement();
        return n;
      }
      // Ordinal order of SourcePriority.
      case 12: {
        return ComposeNodeSetter.compareValues(((SourcePriority) o).ordinal(), ((SourcePriority) o2).ordinal());
      }
      case 11: {
        return ComposeNodeSetter.compareValues(((SleepRecord) o2).startTime, ((SleepRecord) o).startTime);
      }
      // Cases 10 and 9 compare enum names as strings, so the order is alphabetical rather than by
      // ordinal.
      case 10: {
        return ComposeNodeSetter.compareValues(((EstimateIssue) o).name(), ((EstimateIssue) o2).name());
      }
      case 9: {
        return ComposeNodeSetter.compareValues(((PlaybackErrorReason) o).name(), ((PlaybackErrorReason) o2).name());
      }
      case 8: {
        return ComposeNodeSetter.compareValues(((OperationSnapshot) o).updatedAt, ((OperationSnapshot) o2).updatedAt);
      }
      // FULL maps to false and every other scope to true; b is always true here, so the && does
      // not change the second flag.
      case 7: {
        return ComposeNodeSetter.compareValues(((VisitNoteScope) o) != VisitNoteScope.FULL, ((VisitNoteScope) o2) != VisitNoteScope.FULL && b);
      }
      // A null string is treated as "", so null and empty compare equal.
      case 6: {
        String str;
        if ((str = (String)o) == null) {
          str = "";
        }
        String a = (String)o2;
        if (a == null) {
          a = "";
        }
        return ComposeNodeSetter.compareValues(str, a);
      }
      case 5: {
        return ComposeNodeSetter.compareValues(((RateSample) o).timestamp, ((RateSample) o2).timestamp);
      }
      // Cases 5, 3, 4, 2, 1 and 0 each compare one field with o's value first: timestamps for the
      // sample and record types, and order for the ordered types.
      case 3: {
        return ComposeNodeSetter.compareValues(((TimedRecord) o).timestamp, ((TimedRecord) o2).timestamp);
      }
      case 4: {
        return ComposeNodeSetter.compareValues(((TimedEntry) o).timestamp, ((TimedEntry) o2).timestamp);
      }
      case 2: {
        return ComposeNodeSetter.compareValues(((Sample) o).timestamp, ((Sample) o2).timestamp);
      }
      case 1: {
        return ComposeNodeSetter.compareValues(((OrderedItem) o).order, ((OrderedItem) o2).order);
      }
      case 0: {
        return ComposeNodeSetter.compareValues(((OrderedEntry) o).order, ((OrderedEntry) o2).order);
      }
    }
  }
}
