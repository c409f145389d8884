/*
 * Immutable value that holds a key, a MerchantCreate body and an optional trade number, with
 * equality based on all three.
 */
package unnamed;

public final class MerchantPending {
    public final MerchantCreate body;
    public final String key;
    public final String tradeNo;

    public MerchantPending(String str, MerchantCreate merchantCreate, String str2) {
        this.key = str;
        this.body = merchantCreate;
        this.tradeNo = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantPending)) {
            return false;
        }
        MerchantPending merchantPending = (MerchantPending) obj;
        // The key and body are dereferenced directly and must not be null. tradeNo may be null and
        // is compared through Objects2.nullSafeEquals.
        return this.key.equals(merchantPending.key) && this.body.equals(merchantPending.body) && Objects2.nullSafeEquals(this.tradeNo, merchantPending.tradeNo);
    }

    public final int hashCode() {
        // For example, if the key hash is 1 and the body hash is 2, then (2 + 1·31)·31 = 1023. A
        // null tradeNo adds 0.
        int iHashCode = (this.body.hashCode() + (this.key.hashCode() * 31)) * 31;
        String str = this.tradeNo;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MerchantPending(key=");
        sb.append(this.key);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", tradeNo=");
        return Strings.appendAndFinish(sb, this.tradeNo, ")");
    }
}
