/*
 * Holds a receiver's name and phone, a region split into province, city and district, the detailed
 * address, and an optional zip code, default flag and tag. No field is checked or normalized here;
 * each holds what its constructor or setter received.
 */
package com.obvato.timelandapp.data.remote.request;

/** Body of creating or changing a delivery address. */
public class SaveAddressRequest {
    private String receiverName;
    private String receiverPhone;
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    private String zipCode;
    /**
     * The accessors below follow bean naming for a property called "default", while the field
     * itself is named isDefault, so the name that ends up in a serialized body depends on whether
     * the serializer reads fields or accessors.
     */
    private boolean isDefault;
    private String tag;

    public SaveAddressRequest() {
    }

    /**
     * Sets seven of the nine fields. zipCode and tag stay null until their setters run.
     */
    public SaveAddressRequest(String receiverName, String receiverPhone, String province, String city, String district, String detailAddress, boolean isDefault) {
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.province = province;
        this.city = city;
        this.district = district;
        this.detailAddress = detailAddress;
        this.isDefault = isDefault;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Named isDefault() for a boolean bean property "default"; together with setDefault below,
     * these are the only ways to read or change the flag.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
