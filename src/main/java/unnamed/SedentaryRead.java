/*
 * Holds schedules, a count and a day mask, and derives dayOfWeeks from the mask in the
 * constructor; toString returns a fixed string without any field values.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SedentaryRead {
   public final DaySchedule baseline;
   public final DaySchedule previous;
   public final int count;
   public final DaySchedule current;
   public final DaySchedule next;
   public final DaySchedule last;
   public final int daysMask;
   public final DaySchedule dayOfWeeks;

   public SedentaryRead(DaySchedule b, DaySchedule p, int c, DaySchedule cu, DaySchedule n, DaySchedule last, int m) {
      this.baseline = b;
      this.previous = p;
      this.count = c;
      this.current = cu;
      this.next = n;
      this.last = last;
      this.daysMask = m;
      Integer boxedMask = m;
      List days;
      // Bit (n - 1) of the mask selects the day whose ISO number is n.
      if (m >= 0 && m < 128) {
         EntryList2 allDays = DayOfWeekHolder.daysOfWeek;
         ArrayList selectedDays = new ArrayList<>();
         EntryListIterator iterator = new EntryListIterator(allDays);
         while (iterator.hasNext()) {
            Object day = iterator.next();
            if ((1 << ((DayOfWeek) day).getValue() - 1 & this.daysMask) != 0) {
               selectedDays.add(day);
            }
         }
         days = Collections.unmodifiableList(selectedDays);
      } else {
         days = null;
      }

      int mask = this.daysMask;
      // The same range test marks the schedule KNOWN or UNKNOWN_ENUM, and the raw mask is kept
      // either way.
      ValidationStatus status = mask >= 0 && mask < 128 ? ValidationStatus.KNOWN : ValidationStatus.UNKNOWN_ENUM;
      this.dayOfWeeks = new DaySchedule(boxedMask, days, status);
   }

   @Override
   public String toString() {
      return "HryFineSedentaryRead[redacted]";
   }
}
