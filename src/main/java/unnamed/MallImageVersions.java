/*
 * Value holder for two optional image strings, card and detail, each bound to a name through @nd8,
 * with equality, hashing and text form based on both.
 */
package unnamed;

public final class MallImageVersions {
    @nd8("card")
    private final String card = null;
    @nd8("detail")
    private final String detail = null;

    public final String getCard() {
        return this.card;
    }

    public final String getDetail() {
        return this.detail;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MallImageVersions)) {
            return false;
        }
        final MallImageVersions mallImageVersions = (MallImageVersions)o;
        // Either field may be null; Intrinsics.areEqual compares them, so two nulls count as
        // equal.
        return Intrinsics.areEqual(this.card, mallImageVersions.card) && Intrinsics.areEqual(this.detail, mallImageVersions.detail);
    }

    @Override
    public final int hashCode() {
        final String card = this.card;
        int hashCode = 0;
        int hashCode2;
        if (card == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = card.hashCode();
        }
        final String detail = this.detail;
        if (detail != null) {
            hashCode = detail.hashCode();
        }
        // Null fields hash as 0, so with both null the result is 0; otherwise it is 31 times the
        // card hash plus the detail hash.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return Strings.concat5("MallImageVersions(card=", this.card, ", detail=", this.detail, ")");
    }
}
