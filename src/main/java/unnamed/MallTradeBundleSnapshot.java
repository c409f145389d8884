/*
 * Holds six @JsonField-mapped values, with getters for all but revision, and equals, hashCode and
 * toString over all six.
 */
package unnamed;

import java.util.List;

public final class MallTradeBundleSnapshot {
    @JsonField("name")
    private String name;
    @JsonField("ordinal")
    private int ordinal;
    @JsonField("bundleId")
    private String bundleId;
    @JsonField("goods")
    private MallPrice goods;
    @JsonField("revision")
    private int revision;
    @JsonField("components")
    private List<MallComponent> components;

    public final String getBundleId() {
        return this.bundleId;
    }

    public final List getComponents() {
        return this.components;
    }

    public final MallPrice getGoods() {
        return this.goods;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrdinal() {
        return this.ordinal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallTradeBundleSnapshot)) {
            return false;
        }
        MallTradeBundleSnapshot mallTradeBundleSnapshot = (MallTradeBundleSnapshot) obj;
        // Fields are compared in the order bundleId, revision, ordinal, name, goods and
        // components, with null-safe checks for the object fields.
        if (!Objects2.nullSafeEquals(this.bundleId, mallTradeBundleSnapshot.bundleId)) {
            return false;
        }
        if (this.revision != mallTradeBundleSnapshot.revision) {
            return false;
        }
        if (this.ordinal != mallTradeBundleSnapshot.ordinal) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.name, mallTradeBundleSnapshot.name)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.goods, mallTradeBundleSnapshot.goods)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.components, mallTradeBundleSnapshot.components)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // bundleId, revision, ordinal and name are folded through TextUtils4.hashCombine and
        // HashUtils.combine with factor 31. goods is then added, the sum is multiplied by 31, and
        // components is added last.
        return this.components.hashCode() + ((this.goods.hashCode() + HashUtils.combine(TextUtils4.hashCombine(this.ordinal, TextUtils4.hashCombine(this.revision, this.bundleId.hashCode() * 31, 31), 31), 31, this.name)) * 31);
    }

    public final String toString() {
        String str = this.bundleId;
        int i = this.revision;
        int i2 = this.ordinal;
        String str2 = this.name;
        MallPrice mallPrice = this.goods;
        List<MallComponent> list = this.components;
        // The output lists the fields in the same order as equals, starting with bundleId and
        // revision through HashUtil.startBuilder.
        return HashUtil.startBuilder("MallTradeBundleSnapshot(bundleId=", str, ", revision=", i, ", ordinal=")
                .append(i2).append(", name=").append(str2).append(", goods=").append(mallPrice)
                .append(", components=").append(list).append(")").toString();
    }
}
