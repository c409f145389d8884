/*
 * Address entry whose three fields each carry an nd8 annotation with a key string, with only the
 * address and the default flag exposed through getters. equals, hashCode and toString all cover
 * address, label and the default flag together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MallAddressView {

    @nd8("address")
    private MallAddress address;

    @nd8("label")
    private String label;

    @nd8("defaultAddress")
    private boolean defaultAddress;

    public final MallAddress getAddress() {
        return this.address;
    }

    public final boolean isDefaultAddress() {
        return this.defaultAddress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallAddressView)) {
            return false;
        }
        MallAddressView mallAddressView = (MallAddressView) obj;
        return Intrinsics.areEqual(this.address, mallAddressView.address) && Intrinsics.areEqual(this.label, mallAddressView.label) && this.defaultAddress == mallAddressView.defaultAddress;
    }

    public final int hashCode() {
        // address is dereferenced without a null check, unlike label, which contributes 0 when
        // null.
        int hashCode = this.address.hashCode() * 31;
        String str = this.label;
        return Boolean.hashCode(this.defaultAddress) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        MallAddress mallAddress = this.address;
        String str = this.label;
        boolean z = this.defaultAddress;
        StringBuilder sb = new StringBuilder("MallAddressView(address=");
        sb.append(mallAddress);
        sb.append(", label=");
        sb.append(str);
        sb.append(", defaultAddress=");
        // The helper receives the builder, the flag and the closing parenthesis, and returns the
        // finished string.
        return HashUtil.appendBoolean(sb, z, ")");
    }
}
