/*
 * Wraps a product id string as an Identifier with value semantics. Two instances are equal when
 * Objects2.nullSafeEquals accepts their ids, they hash by the id string, and they print as
 * Product(productId=...).
 */
package unnamed;

public final class ProductId2 implements Identifier {
    public final String productId;

    public ProductId2(String productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductId2)) {
            return false;
        } else {
            ProductId2 that = (ProductId2)other;
            if (!Objects2.nullSafeEquals(this.productId, that.productId)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, matching equals; the id is dereferenced here, so hashing
        // needs a non-null id.
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.concat3("Product(productId=", this.productId, ")");
    }
}
