/*
 * Value type of a kind plus three required strings, whose equality, hashing and text form cover
 * all four fields. Two ShareLines are equal when their kinds are the same reference and text,
 * detail and group each compare equal.
 */
package unnamed;

public final class ShareLine {
    public final ContentBlockType kind;

    public final String text;

    public final String detail;

    public final String group;

    public ShareLine(ContentBlockType kind, String text, String detail, String group) {
        // The three strings are null-checked, but kind is not, even though hashCode dereferences
        // it.
        text.getClass();
        detail.getClass();
        group.getClass();
        this.kind = kind;
        this.text = text;
        this.detail = detail;
        this.group = group;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareLine)) return false;
        ShareLine that = (ShareLine) other;
        if (this.kind != that.kind) return false;
        if (!Objects2.nullSafeEquals(this.text, that.text)) return false;
        if (!Objects2.nullSafeEquals(this.detail, that.detail)) return false;
        return Objects2.nullSafeEquals(this.group, that.group);
    }

    /**
     * Folds in kind, text and detail with factor 31, then adds group's hash last.
     */
    public final int hashCode() {
        int result = this.kind.hashCode();
        result = HashUtils.hashCombine(result * 31, 31, this.text);
        result = HashUtils.hashCombine(result, 31, this.detail);
        return this.group.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ShareLine(kind=");
        sb2.append(this.kind);
        sb2.append(", text=");
        sb2.append(this.text);
        sb2.append(", detail=");
        return TextSupport.appendAllToString(sb2, this.detail, ", group=", this.group, ")");
    }

    /**
     * Bit 4 of flags replaces detail with "" and bit 8 replaces group with "". Example: flags 12
     * sets both to "", while flags 4 keeps the given group.
     */
    public ShareLine(ContentBlockType kind, String text, String detail, String group, int flags) {
        this(kind, text, (flags & 4) != 0 ? "" : detail, (flags & 8) != 0 ? "" : group);
    }
}
