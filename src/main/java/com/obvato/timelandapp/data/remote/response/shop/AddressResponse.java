/*
 * Holds one shipping address decoded by Gson, which fills each private field from the JSON key
 * named in its @SerializedName annotation. The class has getters but no setters, so an instance
 * keeps exactly what the server sent.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 地址响应项
 */
public class AddressResponse {
    @SerializedName("id")
    private long id;

    @SerializedName("receiverName")
    private String receiverName;

    @SerializedName("receiverPhone")
    private String receiverPhone;

    @SerializedName("province")
    private String province;

    @SerializedName("city")
    private String city;

    @SerializedName("district")
    private String district;

    @SerializedName("detailAddress")
    private String detailAddress;

    /**
     * Taken as sent; this class never joins province, city, district and detailAddress into it.
     */
    @SerializedName("fullAddress")
    private String fullAddress;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * A missing key decodes as false, so absent data reads as a non-default address.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("tag")
    private String tag;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("createdAt")
    private String createdAt;

    // -------- Getters --------

    public long getId() { return id; }
    public String getReceiverName() { return receiverName; }
    public String getReceiverPhone() { return receiverPhone; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getDetailAddress() { return detailAddress; }
    public String getFullAddress() { return fullAddress; }
    public String getZipCode() { return zipCode; }
    public boolean isDefault() { return isDefault; }
    public String getTag() { return tag; }
    public String getCreatedAt() { return createdAt; }
}
