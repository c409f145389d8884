/*
 * Value object for a card with merchant, product, option and formula ids and a sales revision,
 * filled through its JsonField-annotated fields. Equality, hashing and the text form all use the
 * five fields, while getters expose only three of them.
 */
package unnamed;

public final class MallAssistantCard {

    @JsonField("formulaId")
    private String formulaId;

    @JsonField("merchantId")
    private String merchantId;

    @JsonField("optionId")
    private String optionId;

    @JsonField("productId")
    private String productId;

    @JsonField("salesRevision")
    private int salesRevision;

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallAssistantCard)) {
            return false;
        }
        MallAssistantCard mallAssistantCard = (MallAssistantCard) obj;
        // The four strings are compared null-safely and the revision with ==. Any differing field,
        // or a non-MallAssistantCard argument, gives false.
        return Objects2.nullSafeEquals(this.merchantId, mallAssistantCard.merchantId) && Objects2.nullSafeEquals(this.productId, mallAssistantCard.productId) && Objects2.nullSafeEquals(this.optionId, mallAssistantCard.optionId) && Objects2.nullSafeEquals(this.formulaId, mallAssistantCard.formulaId) && this.salesRevision == mallAssistantCard.salesRevision;
    }

    @Override
    public final int hashCode() {
        // The hash starts at merchantId.hashCode() * 31 and folds in productId, optionId and
        // formulaId with factor 31 through HashUtils.combine. It then adds the revision, since
        // Integer.hashCode(3) is 3. merchantId is dereferenced directly, so it must be non-null
        // here.
        return Integer.hashCode(this.salesRevision) + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.merchantId.hashCode() * 31, 31, this.productId), 31, this.optionId), 31, this.formulaId);
    }

    @Override
    public final String toString() {
        // Gives MallAssistantCard(merchantId=…, productId=…, optionId=…, formulaId=…,
        // salesRevision=…), and StringBuilder prints a null id as "null".
        String str = this.merchantId;
        String str2 = this.productId;
        String str3 = this.optionId;
        String str4 = this.formulaId;
        int i = this.salesRevision;
        StringBuilder sb = new StringBuilder();
        sb.append("MallAssistantCard(merchantId=");
        sb.append(str);
        sb.append(", productId=");
        sb.append(str2);
        sb.append(", optionId=");
        sb.append(str3);
        sb.append(", formulaId=");
        sb.append(str4);
        sb.append(", salesRevision=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
