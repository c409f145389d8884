/*
 * Immutable value holding a list of history items, the cursor for the next page, a loaded flag,
 * and an optional selected item, comparison and detail. The mask-taking constructor and copy use
 * bit flags to choose, field by field, between defaults or source values and the supplied
 * arguments. equals and hashCode cover all six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HistoryFlow {
    public final List items;
    public final String nextCursor;
    public final boolean loaded;
    public final PlanHistoryItem selected;
    public final ComparisonResult comparison;
    public final PlanHistoryDetail detail;

    public HistoryFlow(List items, String nextCursor, boolean loaded, PlanHistoryItem selected, ComparisonResult comparison, PlanHistoryDetail detail) {
        this.items = items;
        this.nextCursor = nextCursor;
        this.loaded = loaded;
        this.selected = selected;
        this.comparison = comparison;
        this.detail = detail;
    }

    /**
     * Bit 1 substitutes EmptyItems.INSTANCE for items, bit 2 nulls the cursor, and bit 4 makes
     * loaded false. With mask 0 the given list and cursor are used and loaded is true. selected,
     * comparison and detail always start null.
     */
    public HistoryFlow(int mask, String nextCursor, ArrayList items) {
        this((mask & 1) != 0 ? EmptyItems.INSTANCE : items, (mask & 2) != 0 ? null : nextCursor, (mask & 4) == 0, null, null, null);
    }

    /**
     * Each set bit keeps the source's field: 1 items, 2 cursor, 4 loaded, 8 selected, 0x10
     * comparison, 0x20 detail. loaded has no argument, so a clear bit 4 always sets it to true.
     * Example: mask 0x3e replaces only items and sets nothing else.
     */
    public static HistoryFlow copy(HistoryFlow source, ArrayList items, String nextCursor, PlanHistoryItem selected, ComparisonResult comparison, PlanHistoryDetail detail, int mask) {
        List newItems = (mask & 1) != 0 ? source.items : items;
        String newCursor = (mask & 2) != 0 ? source.nextCursor : nextCursor;
        boolean newLoaded = (mask & 4) != 0 ? source.loaded : true;
        PlanHistoryItem newSelected = (mask & 8) != 0 ? source.selected : selected;
        ComparisonResult newComparison = (mask & 0x10) != 0 ? source.comparison : comparison;
        PlanHistoryDetail newDetail = (mask & 0x20) != 0 ? source.detail : detail;
        return new HistoryFlow(newItems, newCursor, newLoaded, newSelected, newComparison, newDetail);
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) {
            return true;
        }
        if (item instanceof HistoryFlow) {
            HistoryFlow other = (HistoryFlow) item;
            if (!ObjectUtilsKt.nullSafeEquals(items, other.items)) {
                return false;
            }
            if (!ObjectUtilsKt.nullSafeEquals(nextCursor, other.nextCursor)) {
                return false;
            }
            if (loaded != other.loaded) {
                return false;
            }
            if (!ObjectUtilsKt.nullSafeEquals(selected, other.selected)) {
                return false;
            }
            if (!ObjectUtilsKt.nullSafeEquals(comparison, other.comparison)) {
                return false;
            }
            if (!ObjectUtilsKt.nullSafeEquals(detail, other.detail)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // items is dereferenced without a null check here, while null cursor, selected, comparison
        // and detail each contribute 0. Fields are folded in with a multiply by 31, and loaded is
        // mixed in through HashUtils.combine.
        int result = items.hashCode() * 31;
        String cursor = this.nextCursor;
        int combined = HashUtils.combine((result + (cursor == null ? 0 : cursor.hashCode())) * 31, 31, loaded);
        PlanHistoryItem selectedItem = this.selected;
        int withSelected = (combined + (selectedItem == null ? 0 : selectedItem.hashCode())) * 31;
        ComparisonResult comparisonResult = this.comparison;
        int withComparison = (withSelected + (comparisonResult == null ? 0 : comparisonResult.hashCode())) * 31;
        PlanHistoryDetail historyDetail = this.detail;
        return withComparison + (historyDetail != null ? historyDetail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HistoryFlow(items=" + items + ", nextCursor=" + nextCursor + ", loaded=" + loaded + ", selected=" + selected + ", comparison=" + comparison + ", detail=" + detail + ")";
    }
}
