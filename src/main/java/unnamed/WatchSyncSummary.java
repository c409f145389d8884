/*
 * Immutable value holding a summary's title, subtitle, five counters, item list, primary step,
 * optional notice, awaiting-archive list and open count. Equality, hashing and text are all built
 * field by field in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WatchSyncSummary {
    public final String title;
    public final String subtitle;
    public final int read;
    public final int saved;
    public final int pending;
    public final int localOnly;
    public final int needsYou;
    public final ArrayList items;
    public final ArchiveStep primary;
    public final String notice;
    public final List awaitingArchive;
    public final int open;

    public WatchSyncSummary(String title, String subtitle, int read, int saved, int pending, int localOnly, int needsYou, ArrayList items, ArchiveStep primary, String notice, List awaitingArchive, int open) {
        // Only title and subtitle are null-checked; items, primary and awaitingArchive are stored
        // as given but dereferenced by equals and hashCode, so they must not be null.
        title.getClass();
        subtitle.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.read = read;
        this.saved = saved;
        this.pending = pending;
        this.localOnly = localOnly;
        this.needsYou = needsYou;
        this.items = items;
        this.primary = primary;
        this.notice = notice;
        this.awaitingArchive = awaitingArchive;
        this.open = open;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WatchSyncSummary)) {
                return false;
            }
            WatchSyncSummary watchSyncSummary = (WatchSyncSummary) obj;
            // Title, subtitle and notice compare by value with nulls allowed, lists by their own
            // equals, primary by reference and counters by value; the first difference ends the
            // check.
            if (!Objects2.nullSafeEquals(this.title, watchSyncSummary.title) || !Objects2.nullSafeEquals(this.subtitle, watchSyncSummary.subtitle) || this.read != watchSyncSummary.read || this.saved != watchSyncSummary.saved || this.pending != watchSyncSummary.pending || this.localOnly != watchSyncSummary.localOnly || this.needsYou != watchSyncSummary.needsYou || !this.items.equals(watchSyncSummary.items) || this.primary != watchSyncSummary.primary || !Objects2.nullSafeEquals(this.notice, watchSyncSummary.notice) || !this.awaitingArchive.equals(watchSyncSummary.awaitingArchive) || this.open != watchSyncSummary.open) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order; notice alone may be null and
        // then contributes 0, and any change to equals needs a matching change here.
        int afterSubtitle = HashUtils.mixString(this.title.hashCode() * 31, 31, this.subtitle);
        int afterRead = HashSteps.mixInt(this.read, afterSubtitle, 31);
        int afterSaved = HashSteps.mixInt(this.saved, afterRead, 31);
        int afterPending = HashSteps.mixInt(this.pending, afterSaved, 31);
        int afterLocalOnly = HashSteps.mixInt(this.localOnly, afterPending, 31);
        int afterNeedsYou = HashSteps.mixInt(this.needsYou, afterLocalOnly, 31);
        int afterItems = HashSteps.mixObject(this.items, afterNeedsYou, 31);
        int afterPrimary = (this.primary.hashCode() + afterItems) * 31;
        String str = this.notice;
        int afterAwaiting = HashUtil.mixList((afterPrimary + (str == null ? 0 : str.hashCode())) * 31, 31, this.awaitingArchive);
        // open is added last, with no further multiply.
        return Integer.hashCode(this.open) + afterAwaiting;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with an absent notice shown as null.
        StringBuilder builder = HashUtil.builderOf("WatchSyncSummary(title=", this.title, ", subtitle=", this.subtitle, ", read=");
        StringUtil.appendPair(builder, this.read, ", saved=", this.saved, ", pending=");
        StringUtil.appendPair(builder, this.pending, ", localOnly=", this.localOnly, ", needsYou=");
        builder.append(this.needsYou);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", primary=");
        builder.append(this.primary);
        builder.append(", notice=");
        builder.append(this.notice);
        builder.append(", awaitingArchive=");
        builder.append(this.awaitingArchive);
        builder.append(", open=");
        builder.append(this.open);
        builder.append(")");
        return builder.toString();
    }
}
