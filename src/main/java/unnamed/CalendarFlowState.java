/*
 * Immutable pair of a plan number and an optional MealSection, with value equality.
 * copyWithCalendar builds a new state that keeps planNo and swaps in a replacement calendar.
 */
package unnamed;

public final class CalendarFlowState {
    public final String planNo;
    public final MealSection calendar;

    public CalendarFlowState(String str, MealSection mealSection) {
        this.planNo = str;
        this.calendar = mealSection;
    }

    public static CalendarFlowState copyWithCalendar(CalendarFlowState calendarFlowState, MealSection mealSection) {
        return new CalendarFlowState(calendarFlowState.planNo, mealSection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarFlowState)) {
            return false;
        }
        CalendarFlowState calendarFlowState = (CalendarFlowState) obj;
        // planNo is dereferenced directly, so it must be non-null. calendar may be null on either
        // side and is compared null-safely.
        return this.planNo.equals(calendarFlowState.planNo) && Objects2.nullSafeEquals(this.calendar, calendarFlowState.calendar);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the planNo hash, plus the calendar hash; a null calendar counts as
        // 0.
        int iHashCode = this.planNo.hashCode() * 31;
        MealSection mealSection = this.calendar;
        return iHashCode + (mealSection == null ? 0 : mealSection.hashCode());
    }

    @Override
    public final String toString() {
        return "CalendarFlow(planNo=" + this.planNo + ", calendar=" + this.calendar + ")";
    }
}
