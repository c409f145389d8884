/*
 * Immutable draft of a share request made of an item kind, a reference string and a day count,
 * each of which may be null. `copy` rebuilds a draft from a bit mask: bit 1 keeps the old kind,
 * bit 2 the old ref and bit 4 the old days. Equality and hashing treat nulls as equal values.
 */
package unnamed;

public final class ShareDraft {
    public final ItemKind kind;
    public final String ref;
    public final Integer days;

    public ShareDraft(int i, Integer num) {
        // Kind and ref are always null here. `days` takes `num` unless bit 4 of `i` is set, in
        // which case it is null too.
        this(null, null, (i & 4) != 0 ? null : num);
    }

    /**
     * For example, `copy(d, null, "x", null, 5)` has bits 1 and 4 set, so it keeps `d`'s kind and
     * days and takes ref "x".
     */
    public static ShareDraft copy(ShareDraft shareDraft, ItemKind itemKind, String str, Integer num, int i) {
        if ((i & 1) != 0) {
            itemKind = shareDraft.kind;
        }
        if ((i & 2) != 0) {
            str = shareDraft.ref;
        }
        if ((i & 4) != 0) {
            num = shareDraft.days;
        }
        return new ShareDraft(itemKind, str, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareDraft)) {
            return false;
        }
        ShareDraft shareDraft = (ShareDraft) obj;
        return this.kind == shareDraft.kind && Objects2.nullSafeEquals(this.ref, shareDraft.ref) && Objects2.nullSafeEquals(this.days, shareDraft.days);
    }

    @Override
    public final int hashCode() {
        ItemKind itemKind = this.kind;
        // Each null field contributes 0, which agrees with the null-tolerant `equals`.
        int i = (itemKind == null ? 0 : itemKind.hashCode()) * 31;
        String str = this.ref;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.days;
        return i2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShareDraft(kind=" + this.kind + ", ref=" + this.ref + ", days=" + this.days + ")";
    }

    public ShareDraft(ItemKind itemKind, String str, Integer num) {
        this.kind = itemKind;
        this.ref = str;
        this.days = num;
    }
}
