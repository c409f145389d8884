/*
 * Item key whose identity is only its trade number: equality, hashing and text all come from that
 * one string.
 */
package unnamed;

public final class Voucher implements ItemKey {
    public final String tradeNo;

    public Voucher(final String tradeNo) {
        // Rejects a null trade number up front, which lets hashCode call tradeNo.hashCode() with
        // no null check.
        tradeNo.getClass();
        this.tradeNo = tradeNo;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Voucher)) {
            return false;
        }
        final Voucher voucher = (Voucher)o;
        return Objects2.nullSafeEquals(this.tradeNo, voucher.tradeNo);
    }

    @Override
    public final int hashCode() {
        return this.tradeNo.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Voucher(tradeNo=", this.tradeNo, ")");
    }
}
