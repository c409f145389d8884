/*
 * Merchant store record whose six private fields each carry a SerializedKey with the field's own
 * name and are read only through getters. Equality compares every field, using
 * Objects2.nullSafeEquals for the object fields and == for active and version; hashCode and
 * toString cover the same six fields in the same order.
 */
package unnamed;

public final class MerchantStore {
    @SerializedKey(value="storeNo")
    private String storeNo;
    @SerializedKey(value="profile")
    private MerchantProfile profile;
    @SerializedKey(value="policy")
    private MerchantPolicy policy;
    @SerializedKey(value="active")
    private boolean active;
    @SerializedKey(value="externalTarget")
    private MerchantExternalTarget externalTarget;
    @SerializedKey(value="version")
    private int version;

    public final boolean isActive() {
        return this.active;
    }

    public final MerchantExternalTarget getExternalTarget() {
        return this.externalTarget;
    }

    public final MerchantPolicy getPolicy() {
        return this.policy;
    }

    public final MerchantProfile getProfile() {
        return this.profile;
    }

    public final String getStoreNo() {
        return this.storeNo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MerchantStore)) {
            return false;
        }
        MerchantStore other = (MerchantStore)object;
        if (!Objects2.nullSafeEquals(this.storeNo, other.storeNo)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.profile, other.profile)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.policy, other.policy)) {
            return false;
        }
        if (this.active != other.active) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.externalTarget, other.externalTarget)) {
            return false;
        }
        return this.version == other.version;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // storeNo, profile and policy are dereferenced directly, so hashing needs them non-null
        // even though equals accepts nulls; only externalTarget is allowed to be null and then
        // contributes 0.
        int storeNoHash = this.storeNo.hashCode() * 31;
        int profileHash = (this.profile.hashCode() + storeNoHash) * 31;
        // Fields are folded in the order storeNo, profile, policy, active, externalTarget,
        // version, multiplying the running value by 31 between steps; the active step is delegated
        // to HashUtils.combineBoolean.
        int activeHash = HashUtils.combineBoolean((this.policy.hashCode() + profileHash) * 31, 31, this.active);
        MerchantExternalTarget merchantExternalTarget = this.externalTarget;
        int targetHash = (activeHash + (merchantExternalTarget == null ? 0 : merchantExternalTarget.hashCode())) * 31;
        return Integer.hashCode(this.version) + targetHash;
    }

    @Override
    public final String toString() {
        String storeNo = this.storeNo;
        MerchantProfile merchantProfile = this.profile;
        MerchantPolicy merchantPolicy = this.policy;
        boolean active = this.active;
        MerchantExternalTarget merchantExternalTarget = this.externalTarget;
        int version = this.version;
        // Fields appear in declaration order, each nested object through its own toString, and an
        // absent one prints as null.
        return "MerchantStore(storeNo=" + storeNo + ", profile=" + merchantProfile + ", policy=" + merchantPolicy + ", active=" + active + ", externalTarget=" + merchantExternalTarget + ", version=" + version + ")";
    }
}
