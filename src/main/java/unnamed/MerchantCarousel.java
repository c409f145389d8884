/*
 * Value holder for a versioned list of merchant banners, with both fields tagged by nd8
 * annotations. Equality and hashing both use version and banners.
 */
package unnamed;

import java.util.List;

public final class MerchantCarousel {

    @nd8("version")
    private int version;

    @nd8("banners")
    private List<MerchantBanner> banners;

    public final List getBanners() {
        return this.banners;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MerchantCarousel)) {
            return false;
        }
        MerchantCarousel merchantCarousel = (MerchantCarousel) object;
        if (this.version != merchantCarousel.version) {
            return false;
        }
        // Banners are compared null-safely, so two carousels with the same version and null banner
        // lists are equal.
        boolean nullSafeEquals = Intrinsics.areEqual(this.banners, merchantCarousel.banners);
        if (nullSafeEquals) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and a null banner list adds 0; version 2 with
        // null banners hashes to 2 * 31 + 0 = 62.
        int version = Integer.hashCode(this.version) * 31;
        List list = this.banners;
        int hashCode = version + (list == null ? 0 : list.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        String stringBuilder = "MerchantCarousel(version=" + this.version + ", banners=" + this.banners + ")";
        return stringBuilder;
    }
}
