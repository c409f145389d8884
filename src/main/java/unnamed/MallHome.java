/*
 * Immutable data holder for a version number and lists of products and bundles, with @JsonName
 * giving each field's JSON key. equals checks the version first and then both lists through
 * Objects2.nullSafeEquals. copyWithProducts builds a new instance that keeps the version and
 * bundles but uses the given product list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MallHome {

    @JsonName("version")
    private final int version;

    @JsonName("products")
    private final List<ProductDto> products;

    @JsonName("bundles")
    private final List<BundleDto> bundles;

    public MallHome(int version, List products, List bundles) {
        this.version = version;
        this.products = products;
        this.bundles = bundles;
    }

    /**
     * The bundles.getClass() call throws NullPointerException when the source has no bundle list,
     * before any copy is made; the passed list becomes the products as it is.
     */
    public static MallHome copyWithProducts(MallHome home, ArrayList list) {
        int version = home.version;
        List<BundleDto> bundles = home.bundles;
        home.getClass();
        bundles.getClass();
        return new MallHome(version, list, bundles);
    }

    public final List getBundles() {
        return bundles;
    }

    public final List getProducts() {
        return products;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MallHome)) {
            return false;
        }
        MallHome other = (MallHome) o;
        if (version != other.version) {
            return false;
        }
        if (!Objects2.nullSafeEquals(products, other.products)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(bundles, other.bundles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The version hash is multiplied by 31 before products are combined in, and
        // bundles.hashCode() is added last, so a null bundles list throws here.
        int hash = HashUtil.combineHash(Integer.hashCode(version) * 31, 31, products);
        return bundles.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int version = this.version;
        List products = this.products;
        List bundles = this.bundles;
        return "MallHome(version=" + version + ", products=" + products + ", bundles=" + bundles + ")";
    }

    public MallHome(int version) {
        this(0, EmptyList.a, EmptyList.a);
    }

    public MallHome() {
        this(0);
    }
}
