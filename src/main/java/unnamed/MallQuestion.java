/*
 * Immutable value holding one merchant-product question: operation, merchant, product and option
 * ids, a ProductSection kind, the question text, and a nullable grant id and revision. @JsonName
 * fixes each field's serialized name. Equality and hashing cover all eight fields, and toString
 * returns a fixed string, so its output contains no field value.
 */
package unnamed;

public final class MallQuestion {
    @JsonName("operationId")
    private final String operationId;
    @JsonName("merchantId")
    private final String merchantId;
    @JsonName("productId")
    private final String productId;
    @JsonName("optionId")
    private final String optionId;
    @JsonName("kind")
    private final ProductSection kind;
    @JsonName("question")
    private final String question;
    @JsonName("grantId")
    private final String grantId;
    @JsonName("grantRevision")
    private final Long grantRevision;

    public MallQuestion(String operationId, String merchantId, String productId, String optionId, ProductSection kind, String question, String grantId, Long grantRevision) {
        this.operationId = operationId;
        this.merchantId = merchantId;
        this.productId = productId;
        this.optionId = optionId;
        this.kind = kind;
        this.question = question;
        this.grantId = grantId;
        this.grantRevision = grantRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallQuestion)) {
            return false;
        }
        MallQuestion mallQuestion = (MallQuestion) obj;
        // kind is compared by reference; the other fields go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.operationId, mallQuestion.operationId) || !Intrinsics.areEqual(this.merchantId, mallQuestion.merchantId) || !Intrinsics.areEqual(this.productId, mallQuestion.productId) || !Intrinsics.areEqual(this.optionId, mallQuestion.optionId) || this.kind != mallQuestion.kind || !Intrinsics.areEqual(this.question, mallQuestion.question) || !Intrinsics.areEqual(this.grantId, mallQuestion.grantId) || !Intrinsics.areEqual(this.grantRevision, mallQuestion.grantRevision)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // operationId and kind are dereferenced directly, so they must be non-null; question,
        // grantId and grantRevision count as 0 when null. With those three null, the result is
        // (kind hash + idsHash) times 29791, which is 31 cubed.
        int idsHash = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.operationId.hashCode() * 31, 31, this.merchantId), 31, this.productId), 31, this.optionId);
        int hashCode = (this.kind.hashCode() + idsHash) * 31;
        String questionText = this.question;
        int questionHash = (hashCode + (questionText == null ? 0 : questionText.hashCode())) * 31;
        String grant = this.grantId;
        int grantHash = (questionHash + (grant == null ? 0 : grant.hashCode())) * 31;
        Long revision = this.grantRevision;
        return grantHash + (revision != null ? revision.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MallQuestion[redacted]";
    }
}
