/*
 * Holds one option mapped from JSON keys of the same names. equals and hashCode cover all seven
 * fields, and toString prints them in declaration order. version has no getter, yet it still
 * decides equality.
 */
package unnamed;

public final class MallOption {

    @JsonKey("optionId")
    private String optionId;

    @JsonKey("label")
    private String label;

    @JsonKey("image")
    private String image;


    @JsonKey("price")
    private MallPrice price;

    @JsonKey("available")
    private long available;

    @JsonKey("enabled")
    private boolean enabled;

    @JsonKey("version")
    private int version;

    public long getAvailable() {
        return available;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getImage() {
        return image;
    }


    public String getLabel() {
        return label;
    }

    public String getOptionId() {
        return optionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallOption)) {
            return false;
        }
        MallOption other = (MallOption) obj;
        // Field comparisons go through EqualityUtils.areEqual, so two null strings or null prices
        // count as equal here.
        if (!EqualityUtils.areEqual(this.optionId,          other.optionId))          return false;
        if (!EqualityUtils.areEqual(this.label,           other.label))            return false;
        if (!EqualityUtils.areEqual(this.image,           other.image))            return false;
        if (!EqualityUtils.areEqual(this.price, other.price)) return false;
        if (this.available != other.available) return false;
        if (this.enabled != other.enabled) return false;
        return this.version == other.version;
    }

    public MallPrice getPrice() {
        return price;
    }

    @Override
    public int hashCode() {
        // optionId and price are dereferenced directly, so both must be non-null before hashing,
        // while a null image simply contributes 0. Each field is folded in with a multiplier of
        // 31, and version is added last without a further multiply.
        int result = HashUtils.mixString(optionId.hashCode() * 31, 31, this.label);
        String str = this.image;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = HashUtils.mixBoolean(DataClassUtils.mixLong((this.price.hashCode() + result) * 31, 31, this.available), 31, this.enabled);
        return Integer.hashCode(this.version) + result;
    }

    @Override
    public String toString() {
        String str = this.optionId;
        String str2 = this.label;
        String str3 = this.image;
        MallPrice mallPrice = this.price;
        long j = this.available;
        boolean z = this.enabled;
        int i = this.version;
        // The builder starts with the class name, optionId and label already in place, and the
        // remaining fields are appended after it.
        StringBuilder sb = DataClassUtils.builderOf("MallOption(optionId=", str, ", label=", str2, ", image=");
        sb.append(str3);
        sb.append(", price=");
        sb.append(mallPrice);
        sb.append(", available=");
        sb.append(j);
        sb.append(", enabled=");
        sb.append(z);
        sb.append(", version=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
