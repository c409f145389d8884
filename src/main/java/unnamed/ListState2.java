/*
 * Immutable UI state for the sleep-sources screen: account id, busy flag, preferences, nights
 * selection, page note, selected date, pair map, pending range, deferred list, journal block flag
 * and message. The short constructor builds an initial state for an account, and copy produces
 * updated states under a keep-or-replace bitmask. equals and hashCode cover all eleven fields with
 * null-aware comparison.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

public final class ListState2 {
    public final String accountId;
    public final boolean busy;
    public final PreferenceData preferences;
    public final PrimaryNightsSelection nights;
    public final String pageNote;
    public final LocalDate selected;
    public final Map pairs;
    public final TimeRange pending;
    public final List deferred;
    public final boolean journalBlocked;
    public final String message;

    /**
     * Only bit 16 of i is read: set gives a null page note, clear gives the default note text.
     * Every other field starts empty: busy and journalBlocked false, pairs ic2.a, deferred
     * EmptyList.INSTANCE, and the rest null.
     */
    public ListState2(String str, int i) {
        this(str, false, null, null, (i & 16) != 0 ? null : "登录状态已变化，请确认账号后再看", null, ic2.a, null, EmptyList.INSTANCE, false, null);
    }

    /**
     * accountId is always carried over and has no parameter. A set bit keeps the old value and a
     * clear bit takes the argument: 2 busy, 4 preferences, 8 nights, 16 pageNote, 32 selected, 64
     * pairs, 128 pending, 256 deferred, 512 journalBlocked, 1024 message. For example, i = 2043
     * keeps everything except preferences, which becomes preferenceData.
     */
    public static ListState2 copy(ListState2 listState2, boolean z, PreferenceData preferenceData, PrimaryNightsSelection primaryNightsSelection, String str, LocalDate localDate, Map map, TimeRange timeRange, List list, boolean z2, String str2, int i) {
        String str3;
        PrimaryNightsSelection primaryNightsSelection2;
        String str4 = listState2.accountId;
        boolean z3 = (i & 2) != 0 ? listState2.busy : z;
        PreferenceData preferenceData2 = (i & 4) != 0 ? listState2.preferences : preferenceData;
        PrimaryNightsSelection primaryNightsSelection3 = (i & 8) != 0 ? listState2.nights : primaryNightsSelection;
        String str5 = (i & 16) != 0 ? listState2.pageNote : str;
        LocalDate localDate2 = (i & 32) != 0 ? listState2.selected : localDate;
        Map map2 = (i & 64) != 0 ? listState2.pairs : map;
        TimeRange timeRange2 = (i & 128) != 0 ? listState2.pending : timeRange;
        List list2 = (i & 256) != 0 ? listState2.deferred : list;
        boolean z4 = (i & 512) != 0 ? listState2.journalBlocked : z2;
        if ((i & 1024) != 0) {
            primaryNightsSelection2 = primaryNightsSelection3;
            str3 = listState2.message;
        } else {
            str3 = str2;
            primaryNightsSelection2 = primaryNightsSelection3;
        }
        listState2.getClass();
        // getClass on null throws NullPointerException, so the resulting pairs map and deferred
        // list are always non-null; a clear bit 64 or 256 with a null argument fails here.
        map2.getClass();
        list2.getClass();
        return new ListState2(str4, z3, preferenceData2, primaryNightsSelection2, str5, localDate2, map2, timeRange2, list2, z4, str3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListState2)) {
            return false;
        }
        ListState2 listState2 = (ListState2) obj;
        // Every reference field goes through Equality.areEqual and the two booleans are compared
        // with ==, so null fields are compared rather than dereferenced.
        return Equality.areEqual(this.accountId, listState2.accountId) && this.busy == listState2.busy && Equality.areEqual(this.preferences, listState2.preferences) && Equality.areEqual(this.nights, listState2.nights) && Equality.areEqual(this.pageNote, listState2.pageNote) && Equality.areEqual(this.selected, listState2.selected) && Equality.areEqual(this.pairs, listState2.pairs) && Equality.areEqual(this.pending, listState2.pending) && Equality.areEqual(this.deferred, listState2.deferred) && this.journalBlocked == listState2.journalBlocked && Equality.areEqual(this.message, listState2.message);
    }

    public final int hashCode() {
        String str = this.accountId;
        // Each field adds 0 when null and the total is multiplied by 31 before the next field,
        // following the same field order as equals.
        int h = HashUtils.hashBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.busy);
        PreferenceData preferenceData = this.preferences;
        int hashCode = (h + (preferenceData == null ? 0 : preferenceData.hashCode())) * 31;
        PrimaryNightsSelection primaryNightsSelection = this.nights;
        int hashCode2 = (hashCode + (primaryNightsSelection == null ? 0 : primaryNightsSelection.hashCode())) * 31;
        String str2 = this.pageNote;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LocalDate localDate = this.selected;
        int j = HashUtils.hashValue(this.pairs, (hashCode3 + (localDate == null ? 0 : localDate.hashCode())) * 31, 31);
        TimeRange timeRange = this.pending;
        int h2 = HashUtils.hashBoolean(HashUtil.hashList((j + (timeRange == null ? 0 : timeRange.hashCode())) * 31, 31, this.deferred), 31, this.journalBlocked);
        String str3 = this.message;
        return h2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // The printed type name is SleepSourcesUiState, not ListState2, so logs and debug output
        // show that label.
        StringBuilder sb = new StringBuilder("SleepSourcesUiState(accountId=");
        sb.append(this.accountId);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", preferences=");
        sb.append(this.preferences);
        sb.append(", nights=");
        sb.append(this.nights);
        sb.append(", pageNote=");
        sb.append(this.pageNote);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", pairs=");
        sb.append(this.pairs);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", deferred=");
        sb.append(this.deferred);
        sb.append(", journalBlocked=");
        sb.append(this.journalBlocked);
        sb.append(", message=");
        return Strings.appendAndFinish(sb, this.message, ")");
    }

    /**
     * Stores every argument as given with no null checks; only copy enforces non-null pairs and
     * deferred.
     */
    public ListState2(String str, boolean z, PreferenceData preferenceData, PrimaryNightsSelection primaryNightsSelection, String str2, LocalDate localDate, Map map, TimeRange timeRange, List list, boolean z2, String str3) {
        this.accountId = str;
        this.busy = z;
        this.preferences = preferenceData;
        this.nights = primaryNightsSelection;
        this.pageNote = str2;
        this.selected = localDate;
        this.pairs = map;
        this.pending = timeRange;
        this.deferred = list;
        this.journalBlocked = z2;
        this.message = str3;
    }
}
