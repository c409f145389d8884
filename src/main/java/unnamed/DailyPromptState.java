/*
 * Immutable value holding a watch connection key, a decision key stored as lease, a saving flag, a
 * message and a notice. It provides field-by-field equality, hashing and a text form. The mask
 * constructor builds an instance from defaults, and copy builds one from an existing instance.
 */
package unnamed;

public final class DailyPromptState {
    public final WatchConnectionKey connection;
    public final String message;
    public final String notice;
    public final DecisionKey lease;
    public final boolean saving;

    public DailyPromptState(WatchConnectionKey watchConnectionKey, DecisionKey decisionKey, String str, int i) {
        // Bits 1, 2 and 16 of i replace the matching argument with null. Saving always starts
        // false and message null, and str becomes the notice.
        this((i & 1) != 0 ? null : watchConnectionKey, (i & 2) != 0 ? null : decisionKey, false, null, (i & 16) != 0 ? null : str);
    }

    /**
     * Connection and lease are always carried over. Bit 4 set keeps saving, otherwise it becomes
     * true; bit 8 set keeps message, otherwise str is used; bit 16 set keeps notice, otherwise it
     * is cleared. For i = 20, saving and notice are kept and only the message changes to str.
     */
    public static DailyPromptState copy(DailyPromptState dailyPromptState, String str, int i) {
        WatchConnectionKey connection = dailyPromptState.connection;
        DecisionKey lease = dailyPromptState.lease;
        boolean saving = (i & 4) != 0 ? dailyPromptState.saving : true;
        String message = (i & 8) != 0 ? dailyPromptState.message : str;
        String notice = (i & 16) != 0 ? dailyPromptState.notice : null;
        dailyPromptState.getClass();
        return new DailyPromptState(connection, lease, saving, message, notice);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyPromptState)) {
            return false;
        }
        DailyPromptState dailyPromptState = (DailyPromptState) obj;
        if (!Objects2.nullSafeEquals(this.connection, dailyPromptState.connection)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.lease, dailyPromptState.lease)) {
            return false;
        }
        if (this.saving != dailyPromptState.saving) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.message, dailyPromptState.message)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.notice, dailyPromptState.notice)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        WatchConnectionKey watchConnectionKey = this.connection;
        int i = 0;
        // Each field's hash is added and the sum multiplied by 31 before the next field, with null
        // counting as 0; saving is mixed in by HashCombiner.
        int hashCode = (watchConnectionKey == null ? 0 : watchConnectionKey.hashCode()) * 31;
        DecisionKey decisionKey = this.lease;
        int m = HashCombiner.combine((hashCode + (decisionKey == null ? 0 : decisionKey.hashCode())) * 31, 31, this.saving);
        String str = this.message;
        int hashCode2 = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.notice;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder r = new StringBuilder("DailyPromptState(connection=");
        r.append(this.connection);
        r.append(", lease=");
        r.append(this.lease);
        r.append(", saving=");
        // Saving, message and notice, with their labels, are written by the two helper calls. The
        // second call closes the text and supplies the returned string.
        Strings.appendWithFlag(", message=", this.message, ", notice=", r, this.saving);
        return CollectionsUtil.finish(r, this.notice, ")");
    }

    public DailyPromptState(WatchConnectionKey watchConnectionKey, DecisionKey decisionKey, boolean z, String str, String str2) {
        this.connection = watchConnectionKey;
        this.lease = decisionKey;
        this.saving = z;
        this.message = str;
        this.notice = str2;
    }
}
