/*
 * Product sections whose WireName annotations give each constant a serialized name identical to
 * its Java name.
 */
package unnamed;

public enum ProductSection {
    @WireName("GENERAL")
    GENERAL,
    @WireName("INGREDIENTS")
    INGREDIENTS,
    @WireName("SPECIFICATION")
    SPECIFICATION,
    @WireName("WARNINGS")
    WARNINGS,
    @WireName("LABEL_USAGE")
    LABEL_USAGE,
    @WireName("AFTER_SALES")
    AFTER_SALES,
    @WireName("APPLICABILITY")
    APPLICABILITY;

    private ProductSection() {
    }
}
