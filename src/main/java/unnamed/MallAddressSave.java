/*
 * Immutable address record whose fields each carry an nd8 annotation with the field's own name,
 * set once by the constructor.
 */
package unnamed;

public final class MallAddressSave {

    @nd8("recipientName")
    private final String recipientName;

    @nd8("phone")
    private final String phone;

    @nd8("provinceCode")
    private final String provinceCode;

    @nd8("cityCode")
    private final String cityCode;

    @nd8("districtCode")
    private final String districtCode;

    @nd8("districtName")
    private final String districtName;

    @nd8("regionVersion")
    private final String regionVersion;

    @nd8("detail")
    private final String detail;

    @nd8("label")
    private final String label;

    @nd8("expectedVersion")
    private final Long expectedVersion;

    public MallAddressSave(String recipientName, String phone, String provinceCode, String cityCode, String districtCode, String districtName, String regionVersion, String detail, Long expectedVersion) {
        // recipientName, phone, provinceCode, cityCode and regionVersion must be non-null, since
        // getClass() throws NullPointerException on null; districtCode, districtName, detail and
        // expectedVersion may be null.
        recipientName.getClass();
        phone.getClass();
        provinceCode.getClass();
        cityCode.getClass();
        regionVersion.getClass();
        this.recipientName = recipientName;
        this.phone = phone;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.regionVersion = regionVersion;
        this.detail = detail;
        // label has no constructor parameter and is always null here.
        this.label = null;
        this.expectedVersion = expectedVersion;
    }

    @Override
    public final String toString() {
        // Returns fixed text so the phone number and address never appear through toString.
        return "MallAddressSave[redacted]";
    }
}
