/*
 * Holds a merchant event as five strings, each mapped through JsonField to a JSON key of the same
 * name. equals compares all five null-safely. hashCode folds them together with the factor 31 in
 * declaration order. toString lists them in that same order.
 */
package unnamed;

public final class MerchantEvent {
    @JsonField(value="eventId")
    private final String eventId;

    @JsonField(value="kind")
    private final String kind;

    @JsonField(value="storeNo")
    private final String storeNo;

    @JsonField(value="imageFileId")
    private final String imageFileId;

    @JsonField(value="offerNo")
    private final String offerNo;

    public MerchantEvent(String eventId, String kind, String storeNo, String imageFileId, String offerNo) {
        super();
        this.eventId = eventId;
        this.kind = kind;
        this.storeNo = storeNo;
        this.imageFileId = imageFileId;
        this.offerNo = offerNo;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof MerchantEvent)) {
            return false;
        }

        // Fields are checked in declaration order, and the first mismatch returns false.
        if(!Objects2.nullSafeEquals(this.eventId, ((MerchantEvent)other).eventId)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.kind, ((MerchantEvent)other).kind)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.storeNo, ((MerchantEvent)other).storeNo)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.imageFileId, ((MerchantEvent)other).imageFileId)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.offerNo, ((MerchantEvent)other).offerNo)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // 0x1F is 31; eventId's hash times 31 is passed with kind to HashUtils.accumulateHash, and
        // eventId is read without a null check.
        int result = HashUtils.accumulateHash(this.eventId.hashCode() * 0x1F, 0x1F, this.kind);
        String storeNo = this.storeNo;
        // Each nullable field adds 0 when null, and the sum is multiplied by 31. With storeNo,
        // imageFileId and offerNo all null, a running value r becomes r times 961.
        result = (result + (storeNo == null ? 0 : storeNo.hashCode())) * 0x1F;
        String imageFileId = this.imageFileId;
        result = (result + (imageFileId == null ? 0 : imageFileId.hashCode())) * 0x1F;
        String offerNo = this.offerNo;
        // offerNo is added last, with no multiply after it.
        return result + (offerNo != null ? offerNo.hashCode() : 0);
    }

    public final String toString() {
        String eventId = this.eventId;
        String kind = this.kind;
        String storeNo = this.storeNo;
        String imageFileId = this.imageFileId;
        String offerNo = this.offerNo;
        // Output reads MerchantEvent(eventId=..., kind=..., storeNo=..., imageFileId=...,
        // offerNo=...), with fields in declaration order.
        StringBuilder builder = HashUtil.newBuilder("MerchantEvent(eventId=", eventId, ", kind=", kind, ", storeNo=");
        TextUtils4.appendAll(builder, storeNo, ", imageFileId=", imageFileId, ", offerNo=");
        return StringUtil.appendAndBuild(builder, offerNo, ")");
    }
}
