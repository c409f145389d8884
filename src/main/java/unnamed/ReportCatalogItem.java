/*
 * Immutable catalog entry with value equality over all six fields, a hash code mixed from the same
 * fields, and a toString that lists every field in declaration order.
 */
package unnamed;

import java.util.List;

public final class ReportCatalogItem {

    public final String code;

    public final String name;

    public final String plainName;

    public final String systemCode;

    public final boolean numeric;

    public final List aliases;

    public ReportCatalogItem(String code, String name, String plainName, String systemCode, boolean numeric, List aliases) {
        this.code = code;
        this.name = name;
        this.plainName = plainName;
        this.systemCode = systemCode;
        this.numeric = numeric;
        this.aliases = aliases;
    }

    /**
     * code, name, plainName, systemCode and aliases are dereferenced without null checks, so a
     * null in any of them throws here and in hashCode. Aliases compare with List.equals, so the
     * same aliases in a different order are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportCatalogItem)) {
            return false;
        }
        ReportCatalogItem reportCatalogItem = (ReportCatalogItem) obj;
        return this.code.equals(reportCatalogItem.code) && this.name.equals(reportCatalogItem.name) && this.plainName.equals(reportCatalogItem.plainName) && this.systemCode.equals(reportCatalogItem.systemCode) && this.numeric == reportCatalogItem.numeric && this.aliases.equals(reportCatalogItem.aliases);
    }

    /**
     * Built from the same fields as equals, so equal items always produce equal hash codes.
     */
    public final int hashCode() {
        return this.aliases.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.code.hashCode() * 31, 31, this.name), 31, this.plainName), 31, this.systemCode), 31, this.numeric);
    }

    public final String toString() {
        StringBuilder sbNewBuilder = JsonBuilder.newBuilder("ReportCatalogItem(code=", this.code, ", name=", this.name, ", plainName=");
        StringBuilders.appendAll(sbNewBuilder, this.plainName, ", systemCode=", this.systemCode, ", numeric=");
        sbNewBuilder.append(this.numeric);
        sbNewBuilder.append(", aliases=");
        sbNewBuilder.append(this.aliases);
        sbNewBuilder.append(")");
        return sbNewBuilder.toString();
    }
}
