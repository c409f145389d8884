/*
 * An address record kept as private strings plus a long version, each field annotated with nd8
 * carrying its own name and read through plain getters. getFullAddress combines the named parts
 * into one value, and toString exposes none of the fields.
 */
package unnamed;

public final class MallAddress {
    @nd8("addressId")
    private String addressId;
    @nd8("cityCode")
    private String cityCode;
    @nd8("cityName")
    private String cityName;
    @nd8("detail")
    private String detail;
    @nd8("districtCode")
    private String districtCode;
    @nd8("districtName")
    private String districtName;
    @nd8("phone")
    private String phone;
    @nd8("provinceCode")
    private String provinceCode;
    @nd8("provinceName")
    private String provinceName;
    @nd8("recipientName")
    private String recipientName;
    @nd8("regionVersion")
    private String regionVersion;
    @nd8("version")
    private long version;

    public final String getAddressId() {
        return this.addressId;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getDistrictCode() {
        return this.districtCode;
    }

    public final String getDistrictName() {
        return this.districtName;
    }

    public final String getFullAddress() {
        // The parts go in the order province, city, district, detail through
        // ArrayUtils.filterNotNull, then to CollectionUtils.V with " " and 62; the codes, phone
        // and recipient name never enter the result.
        return CollectionUtils.V(ArrayUtils.filterNotNull(new String[]{this.provinceName, this.cityName, this.districtName, this.detail}), " ", null, null, null, 62);
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProvinceCode() {
        return this.provinceCode;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final long getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        // The fixed text keeps every field, phone and recipient name included, out of any string
        // conversion of this object.
        return "MallAddress[redacted]";
    }
}
