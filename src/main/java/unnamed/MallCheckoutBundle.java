/*
 * Immutable value of a bundle id, a revision and a quantity, with equals, hashCode and toString
 * that cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MallCheckoutBundle {
    @nd8("bundleId")
    private final String bundleId;
    @nd8("revision")
    private final int revision;
    @nd8("quantity")
    private final int quantity;

    public MallCheckoutBundle(String bundleId, int revision, int quantity) {
        // Rejects a null bundle id with NullPointerException, which lets hashCode call
        // bundleId.hashCode() without a null check.
        bundleId.getClass();
        this.bundleId = bundleId;
        this.revision = revision;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean nullSafeEquals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallCheckoutBundle)) {
            return false;
        }
        MallCheckoutBundle mallCheckoutBundle = (MallCheckoutBundle) obj;
        // Two bundles are equal only when the id, revision and quantity all match; the id is
        // checked first, then revision, then quantity.
        if (!Intrinsics.areEqual(this.bundleId, mallCheckoutBundle.bundleId)) {
            return false;
        }
        if (this.revision != mallCheckoutBundle.revision) {
            nullSafeEquals = false;
        } else {
            nullSafeEquals = this.quantity == mallCheckoutBundle.quantity;
        }
        return nullSafeEquals;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a quantity of 2 adds exactly 2 to the value
        // TextUtils4.hashCombine makes from the revision and 31 times the id's hash.
        return Integer.hashCode(this.quantity) + TextUtils4.hashCombine(this.revision, this.bundleId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String bundleId = this.bundleId;
        int revision = this.revision;
        int quantity = this.quantity;
        StringBuilder sb = new StringBuilder("MallCheckoutBundle(bundleId=");
        sb.append(bundleId);
        sb.append(", revision=");
        sb.append(revision);
        sb.append(", quantity=");
        return StringUtil.appendAndBuild(sb, quantity, ")");
    }
}
