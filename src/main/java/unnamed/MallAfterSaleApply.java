/*
 * JSON-mapped after-sale application holding a kind, the list of piece keys it covers, a reason
 * text and a noReason flag. It has value equality and a toString that lists every field.
 */
package unnamed;

import java.util.List;

public final class MallAfterSaleApply {

    @JsonField("kind")
    private final String kind;

    @JsonField("pieceKeys")
    private final List<String> pieceKeys;

    @JsonField("reason")
    private final String reason;

    @JsonField("noReason")
    private final boolean noReason;

    /**
     * The parameters come in a different order from the fields: list becomes pieceKeys, z becomes
     * noReason, str becomes kind and str2 becomes reason. Only reason is null-checked; the others
     * are stored as given.
     */
    public MallAfterSaleApply(List list, boolean z, String str, String str2) {
        str2.getClass();
        this.kind = str;
        this.pieceKeys = list;
        this.reason = str2;
        this.noReason = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallAfterSaleApply)) {
            return false;
        }
        MallAfterSaleApply mallAfterSaleApply = (MallAfterSaleApply) obj;
        if (!Intrinsics.areEqual(this.kind, mallAfterSaleApply.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pieceKeys, mallAfterSaleApply.pieceKeys)) {
            return false;
        }
        if (Intrinsics.areEqual(this.reason, mallAfterSaleApply.reason)) {
            return this.noReason == mallAfterSaleApply.noReason;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from kind's hash and folds in pieceKeys and reason with multiplier 31. It then
        // adds noReason's Boolean hash, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.noReason) + HashUtils.addHash(HashUtil.addListHash(this.kind.hashCode() * 31, 31, this.pieceKeys), 31, this.reason);
    }

    @Override
    public final String toString() {
        String str = this.kind;
        List list = this.pieceKeys;
        String str2 = this.reason;
        boolean z = this.noReason;
        StringBuilder sb = new StringBuilder("MallAfterSaleApply(kind=");
        sb.append(str);
        sb.append(", pieceKeys=");
        sb.append(list);
        sb.append(", reason=");
        sb.append(str2);
        sb.append(", noReason=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
