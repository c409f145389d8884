/*
 * Holds five final values and gives them value semantics. Two instances are equal when view and
 * state are the same references, title and rows are equal by equals, and sentence matches with
 * nulls allowed. hashCode folds the same five fields in that order, so equal instances hash alike.
 * toString prints each field by name.
 */
package unnamed;

import java.util.List;

public final class OtherPart {
    public final BodySite view;

    public final String title;

    public final CaptureStatus state;

    public final List rows;

    public final String sentence;

    public OtherPart(BodySite bodySite, String str, CaptureStatus captureStatus, List list, String str2) {
        this.view = bodySite;
        this.title = str;
        this.state = captureStatus;
        this.rows = list;
        this.sentence = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OtherPart)) {
                return false;
            }
            OtherPart other = (OtherPart) obj;
            // title and rows are dereferenced here and in hashCode, so they must be non-null; only
            // sentence may be null.
            if (this.view != other.view || !this.title.equals(other.title) || this.state != other.state || !this.rows.equals(other.rows)) {
                return false;
            }
            String str = this.sentence;
            String str2 = other.sentence;
            if (!Objects2.nullSafeEquals(str, str2)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.view.hashCode() * 31;
        String str = this.title;
        int iHashList = HashUtil.hashList((this.state.hashCode() + HashUtils.combine(iHashCode, 31, str)) * 31, 31, this.rows);
        String str2 = this.sentence;
        // A null sentence adds 0, which matches the null-safe comparison in equals.
        return iHashList + (str2 == null ? 0 : str2.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OtherPart(view=");
        sb.append(this.view);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", sentence=");
        return StringUtil.finishString(sb, this.sentence, ")");
    }
}
