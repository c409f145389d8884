/*
 * Value wrapper for a required product id string. The constructor's `getClass()` makes a null id
 * throw immediately. `equals` and `hashCode` depend only on that string. Its `toString` prints the
 * label `Product` rather than the class name.
 */
package unnamed;

public final class ProductId implements StoreId {
    public final String productId;

    public ProductId(String str) {
        str.getClass();
        this.productId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductId)) {
            return false;
        }
        ProductId other = (ProductId) obj;
        // `productId` is never null after construction, so this is plain `String` equality.
        if (!Objects2.nullSafeEquals(this.productId, other.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Product(productId=", this.productId, ")");
    }
}
