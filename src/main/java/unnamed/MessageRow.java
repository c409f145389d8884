/*
 * Immutable value for one message list row, with equality, hashing and text output over all seven
 * fields.
 */
package unnamed;

public final class MessageRow {
    public final String body;
    public final String date;
    public final String messageNo;
    public final boolean opens;
    public final boolean stale;
    public final String title;
    public final boolean unread;

    public MessageRow(String str, String str2, String str3, String str4, boolean z, boolean z2, boolean z3) {
        this.messageNo = str;
        this.title = str2;
        this.body = str3;
        this.date = str4;
        this.unread = z;
        this.opens = z2;
        this.stale = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRow)) {
            return false;
        }
        MessageRow messageRow = (MessageRow) obj;
        // messageNo and title are dereferenced directly, so a null in either throws here. body and
        // date use a null-safe comparison, so two nulls count as equal.
        return this.messageNo.equals(messageRow.messageNo) && this.title.equals(messageRow.title) && Objects2.nullSafeEquals(this.body, messageRow.body) && Objects2.nullSafeEquals(this.date, messageRow.date) && this.unread == messageRow.unread && this.opens == messageRow.opens && this.stale == messageRow.stale;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, counting a null body or
        // date as 0 instead of calling hashCode on it.
        int g = HashCombiner.combineString(this.messageNo.hashCode() * 31, 31, this.title);
        String str = this.body;
        int hashCode = (g + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.date;
        int h = HashCombiner.combineBoolean(HashCombiner.combineBoolean((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.unread), 31, this.opens);
        return Boolean.hashCode(this.stale) + h;
    }

    @Override
    public final String toString() {
        // Output lists all seven fields in the order messageNo, title, body, date, unread, opens,
        // stale, closed by a parenthesis.
        StringBuilder t = JsonBuilder.start("MessageRow(messageNo=", this.messageNo, ", title=", this.title, ", body=");
        StringBuilders.appendAll(t, this.body, ", date=", this.date, ", unread=");
        Strings.appendFlags(t, this.unread, ", opens=", this.opens, ", stale=");
        return Strings.appendAndFinish(t, this.stale, ")");
    }
}
