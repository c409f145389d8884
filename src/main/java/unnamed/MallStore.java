/*
 * Holds a store's merchant id and shop name, filled through JsonField-annotated fields and exposed
 * read-only. Either field may be null, and equals, hashCode and toString all accept null values.
 */
package unnamed;

public final class MallStore {
    @JsonField("merchantId")
    private String merchantId;

    @JsonField("shopName")
    private String shopName;

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getShopName() {
        return this.shopName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MallStore)) return false;
        MallStore store = (MallStore) o;
        // Both fields are compared in a null-safe way, so two stores with all-null fields are
        // equal.
        return Intrinsics.areEqual(this.merchantId, store.merchantId) &&
                Intrinsics.areEqual(this.shopName, store.shopName);
    }

    @Override
    public final int hashCode() {
        String merchantId = this.merchantId;
        // Null counts as 0. For example, merchantId null and shopName "a" give 0 * 31 + 97 = 97.
        int result = (merchantId == null ? 0 : merchantId.hashCode()) * 31;
        String shopName = this.shopName;
        return result + (shopName != null ? shopName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Strings.concat5("MallStore(merchantId=", this.merchantId, ", shopName=", this.shopName, ")");
    }
}
