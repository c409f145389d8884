/*
 * Value pairing a product id with an option id, with field-wise equality, a hash built from both
 * ids, and a text form.
 */
package unnamed;

public final class MallProductRef {
    @SerializedKey("productId")
    private final String productId;
    @SerializedKey("optionId")
    private final String optionId;

    public MallProductRef(String str, String str2) {
        this.productId = str;
        this.optionId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallProductRef)) {
            return false;
        }
        MallProductRef other = (MallProductRef) obj;
        if (!ObjectChecks.areEqual(this.productId, other.productId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.optionId, other.optionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, productId "a" (hash 97) and optionId "b" (hash 98) give 31 * 97 + 98 =
        // 3105.
        return 31 * this.productId.hashCode() + optionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MallAssistantProductRef(productId=");
        builder.append(productId);
        builder.append(", optionId=");
        builder.append(optionId);
        builder.append(")");
        return builder.toString();
    }
}
