/*
 * Immutable request value with four serialized fields. storeNo and offerNo are required non-null;
 * scene may be null. equals, hashCode and toString all cover every field.
 */
package unnamed;

public final class MerchantCreate {
    /**
     * SerializedKey gives the field name used when this object is serialized.
     */
    @SerializedKey("storeNo")
    private final String storeNo;
    @SerializedKey("offerNo")
    private final String offerNo;
    @SerializedKey("salesRevision")
    private final int salesRevision;
    @SerializedKey("scene")
    private final String scene;

    public MerchantCreate(String storeNo, int salesRevision, String offerNo, String scene) {
        // getClass makes a null storeNo or offerNo throw NullPointerException before any field is
        // assigned.
        storeNo.getClass();
        offerNo.getClass();
        this.storeNo = storeNo;
        this.offerNo = offerNo;
        this.salesRevision = salesRevision;
        this.scene = scene;
    }

    public final String getOfferNo() {
        return this.offerNo;
    }

    public final int getSalesRevision() {
        return this.salesRevision;
    }

    public final String getScene() {
        return this.scene;
    }

    public final String getStoreNo() {
        return this.storeNo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean offsetMap2 = other instanceof MerchantCreate;
        if (!offsetMap2) {
            return false;
        }
        MerchantCreate merchantCreate = (MerchantCreate) other;
        // Fields are compared in the order storeNo, offerNo, salesRevision, then scene, and the
        // first difference returns false.
        if (!Objects2.nullSafeEquals(this.storeNo, merchantCreate.storeNo) || !Objects2.nullSafeEquals(this.offerNo, merchantCreate.offerNo) || this.salesRevision != merchantCreate.salesRevision) {
            return false;
        }
        return Objects2.nullSafeEquals(this.scene, merchantCreate.scene);
    }

    @Override
    public final int hashCode() {
        // storeNo can be dereferenced directly because the constructor rejected null. scene is
        // optional and a null scene adds 0. offerNo and salesRevision are folded in with
        // multiplier 31.
        int result = this.storeNo.hashCode();
        return (this.scene == null ? 0 : this.scene.hashCode()) + TextUtils4.hashCombine(this.salesRevision, HashUtils.hashCombineString(result * 31, 31, this.offerNo), 31);
    }

    @Override
    public final String toString() {
        String storeNo = this.storeNo;
        String offerNo = this.offerNo;
        int salesRevision = this.salesRevision;
        String scene = this.scene;
        // The text ends with ", scene=" and the scene followed by ")". A null scene is printed as
        // null by StringBuilder.append.
        StringBuilder startString = HashUtil.startString("MerchantCreate(storeNo=", storeNo, ", offerNo=", offerNo, ", salesRevision=");
        startString.append(salesRevision);
        startString.append(", scene=");
        startString.append(scene);
        startString.append(")");
        return startString.toString();
    }
}
