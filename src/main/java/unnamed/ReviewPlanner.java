/*
 * Works out review items and a review plan for the day before today from a meal section's days and
 * an optional app config. filterActive keeps entries whose status is ACTIVE. selectNextItem builds
 * on it by attaching offsets from the review content. findTodayDate locates the day tagged TODAY,
 * falling back to the config's replacement date. buildPreviousDayPlan gates on the config, uses
 * findTodayDate, finds the previous day and matches that day's actions to active replacement
 * items.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ReviewPlanner {
    /**
     * buildPreviousDayPlan only proceeds when the config's status is one of these two.
     */
    public static final Set activeStatuses = SetBuilders.setOf(new PlanStatus[]{PlanStatus.ACTIVE, PlanStatus.RETEST_DUE});
    public static final Set easierReviewIds;
    public static final Set midReviewIds;

    static {
        midReviewIds = SetBuilders.setOf(new String[]{"review.mid.v1", "review.mid.easier.v1", "review.mid.v2", "review.mid.easier.v2"});
        // Each easier id also appears in midReviewIds, so this set is a subset of it.
        easierReviewIds = SetBuilders.setOf(new String[]{"review.mid.easier.v1", "review.mid.easier.v2"});
    }

    /**
     * Returns a new list in input order and leaves the input unchanged.
     */
    public static ArrayList filterActive(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (((ItemEntry) next).status == SyncState2.ACTIVE) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    // Among the active items that have an offset, picks one with the lowest offset; needs at least two candidates.
    public static ItemEntry selectNextItem(MidReviewContent content, List list) {
        // Holds (entry, offset) pairs for active entries whose first matching per-action record
        // has a non-null offset.
        List arrayList = new ArrayList();
        Iterator it2 = filterActive(list).iterator();
        while (it2.hasNext()) {
            ItemEntry itemEntry = (ItemEntry) it2.next();
            List perAction = content.perAction;
            Iterator it3 = perAction.iterator();
            Object match;
            while (true) {
                if (!it3.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it3.next();
                // Only the first record with this item id counts; later duplicates are ignored.
                if (((ItemOffset) next).itemId.equals(itemEntry.id)) {
                    match = next;
                    break;
                }
            }
            ItemOffset itemOffset = (ItemOffset) match;
            Pair2 pair2 = null;
            if (!(itemOffset == null || itemOffset.offset == null)) {
                pair2 = new Pair2(itemEntry, Integer.valueOf(itemOffset.offset.intValue()));
            }
            if (pair2 != null) {
                arrayList.add(pair2);
            }
        }
        // A single candidate is not enough: one entry with offset 3 still yields null.
        if (arrayList.size() < 2) {
            return null;
        }
        Iterator it4 = arrayList.iterator();
        if (!it4.hasNext()) {
            ThrowHelpers.throwNoSuchElement();
            return null;
        }
        // Scans for the smallest offset, e.g. offsets 5, 2, 2 give 2.
        int intValue = ((Number) ((Pair2) it4.next()).second).intValue();
        while (it4.hasNext()) {
            int intValue2 = ((Number) ((Pair2) it4.next()).second).intValue();
            if (intValue > intValue2) {
                intValue = intValue2;
            }
        }
        List arrayList2 = new ArrayList();
        Iterator it5 = arrayList.iterator();
        while (it5.hasNext()) {
            Object next2 = it5.next();
            if (((Number) ((Pair2) next2).second).intValue() == intValue) {
                arrayList2.add(next2);
            }
        }
        // arrayList2 holds every pair at the minimum (both 2s in the example); the helper's result
        // decides which tied entry is returned.
        Pair2 pair22 = (Pair2) CollectionHelpers.elementOrNull(arrayList2);
        if (pair22 != null) {
            return (ItemEntry) pair22.first;
        }
        return null;
    }

    /**
     * Returns the date of the first day tagged TODAY; otherwise the replacement date from the
     * config, or null if the config or its replacement is absent.
     */
    public static LocalDate findTodayDate(MealSection mealSection, AppConfig appConfig) {
        Object found = null;
        Iterator it = mealSection.days.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object descriptor = it.next();
            if (((MealDay) descriptor).kinds.contains(DayKind.TODAY)) {
                found = descriptor;
                break;
            }
        }
        MealDay mealDay = (MealDay) found;
        if (mealDay != null) {
            return mealDay.date;
        }
        LocalDate localDate = null;
        if (appConfig != null) {
            ReplacementContent replacementContent = appConfig.replacement;
            if (replacementContent != null) {
                localDate = replacementContent.date;
            }
        }
        return localDate;
    }

    public static ReviewPlan buildPreviousDayPlan(MealSection mealSection, AppConfig appConfig) {
        boolean eligible = true;
        // Requires a config whose status is active or retest-due and whose planId equals the
        // section's planId.
        if (appConfig == null || !activeStatuses.contains(appConfig.status) || !appConfig.planId.equals(mealSection.planId)) {
            return null;
        }
        LocalDate findTodayDate = findTodayDate(mealSection, appConfig);
        if (findTodayDate == null) {
            return null;
        }
        // The plan targets the date one calendar day before today's date.
        LocalDate minusDays = findTodayDate.minusDays(1);
        if (minusDays == null) {
            return null;
        }
        Object found = null;
        Iterator it = mealSection.days.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Takes the first day whose date equals that previous date; no such day means no plan.
            if (((MealDay) next).date.equals(minusDays)) {
                found = next;
                break;
            }
        }
        MealDay mealDay = (MealDay) found;
        if (mealDay == null) {
            return null;
        }
        Set set = mealDay.kinds;
        // The previous day qualifies only if it has a reason and is tagged neither PAUSED nor
        // RETEST.
        if (mealDay.reason == null || set.contains(DayKind.PAUSED) || set.contains(DayKind.RETEST)) {
            eligible = false;
        }
        if (!eligible) {
            return null;
        }
        ReplacementContent replacementContent = appConfig.replacement;
        // A missing replacement or item list is treated as empty, which later leaves no matches
        // and a null result.
        Iterable<ItemEntry> iterable = replacementContent != null ? replacementContent.items : null;
        if (iterable == null) {
            iterable = EmptyIterable.INSTANCE;
        }
        List arrayList = new ArrayList();
        for (Object next2 : iterable) {
            if (((ItemEntry) next2).status == SyncState2.ACTIVE) {
                arrayList.add(next2);
            }
        }
        Iterable<CalendarAction> iterable2 = mealDay.actions;
        List arrayList2 = new ArrayList();
        // Each action is paired with the first active item whose id equals its actionNo, keeping
        // the action's result; unmatched actions are dropped and the order follows the day's
        // actions.
        for (CalendarAction calendarAction : iterable2) {
            Iterator entries = arrayList.iterator();
            Object obj;
            while (true) {
                if (!entries.hasNext()) {
                    obj = null;
                    break;
                }
                Object next3 = entries.next();
                if (((ItemEntry) next3).id.equals(calendarAction.actionNo)) {
                    obj = next3;
                    break;
                }
            }
            ItemEntry itemEntry = (ItemEntry) obj;
            ItemSlotEntry itemSlotEntry = null;
            if (itemEntry != null) {
                itemSlotEntry = new ItemSlotEntry(itemEntry, calendarAction.result);
            }
            if (itemSlotEntry != null) {
                arrayList2.add(itemSlotEntry);
            }
        }
        // Returning null here means any plan produced has at least one entry.
        if (arrayList2.isEmpty()) {
            return null;
        }
        return new ReviewPlan(minusDays, arrayList2);
    }
}
