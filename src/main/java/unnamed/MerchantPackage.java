/*
 * Data holder for a merchant package's name, introduction, instructions, price and validity days,
 * each field tagged with an nd8 annotation carrying its key, with value-based equality, hashing
 * and printing.
 */
package unnamed;

public final class MerchantPackage {

    @nd8("name")
    private String name;

    @nd8("introduction")
    private String introduction;

    @nd8("instructions")
    private String instructions;

    @nd8("price")
    private MallPrice price;

    @nd8("validDays")
    private int validDays;

    public final String getInstructions() {
        return instructions;
    }

    public final String getName() {
        return name;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which tolerates nulls,
     * and validDays last by plain value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantPackage)) {
            return false;
        }
        MerchantPackage merchantPackage = (MerchantPackage) obj;
        if (!Intrinsics.areEqual(this.name, merchantPackage.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduction, merchantPackage.introduction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, merchantPackage.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, merchantPackage.price)) {
            return false;
        }
        return this.validDays == merchantPackage.validDays;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; introduction and instructions count as 0 when null,
        // while name and price are dereferenced and must be non-null. Example with every hash 1
        // and validDays 1: 31, 32, 992, 993, 30783, 30784, 954304, then 954305.
        int hashCode = this.name.hashCode() * 31;
        String intro = this.introduction;
        return Integer.hashCode(this.validDays) + ((this.price.hashCode() + (((((intro == null ? 0 : intro.hashCode()) + hashCode) * 31) + (this.instructions != null ? this.instructions.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String introduction = this.introduction;
        String instructions = this.instructions;
        MallPrice mallPrice = this.price;
        int days = this.validDays;
        // The first five pieces seed the builder; the remaining fields follow in declaration
        // order, and validDays is added together with the closing parenthesis.
        StringBuilder builder = HashUtil.startBuilder("MerchantPackage(name=", name, ", introduction=", introduction, ", instructions=");
        builder.append(instructions);
        builder.append(", price=");
        builder.append(mallPrice);
        builder.append(", validDays=");
        return StringUtil.appendAndClose(builder, days, ")");
    }
}
