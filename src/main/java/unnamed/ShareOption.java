/*
 * Value type for one share choice: a SettingsPage kind, ref and label strings, a SharedContent
 * preview and an activeShareNo string, the last two of which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShareOption {
    public final SettingsPage kind;
    public final String ref;
    public final String label;
    public final SharedContent preview;
    public final String activeShareNo;

    public ShareOption(SettingsPage kind, String ref, String label, SharedContent preview, String activeShareNo) {
        this.kind = kind;
        this.ref = ref;
        this.label = label;
        this.preview = preview;
        this.activeShareNo = activeShareNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShareOption)) return false;
        ShareOption other = (ShareOption) o;
        // kind is compared by identity and ref and label with equals, which needs both to be
        // non-null on this object. preview and activeShareNo go through a null-tolerant
        // comparison.
        return kind == other.kind && ref.equals(other.ref) && label.equals(other.label)
                && Intrinsics.areEqual(preview, other.preview) && Intrinsics.areEqual(activeShareNo, other.activeShareNo);
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode();
        result = 31 * result + ref.hashCode();
        result = 31 * result + label.hashCode();
        // A null preview or activeShareNo hashes as 0, which matches equals treating two nulls as
        // equal.
        result = 31 * result + (preview == null ? 0 : preview.hashCode());
        result = 31 * result + (activeShareNo != null ? activeShareNo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShareOption(kind=" + kind + ", ref=" + ref + ", label=" + label +
                ", preview=" + preview + ", activeShareNo=" + activeShareNo + ")";
    }
}
