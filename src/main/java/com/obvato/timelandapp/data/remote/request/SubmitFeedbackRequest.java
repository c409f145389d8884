/*
 * Feedback submission. The constructor sets the required type and content, and setters add the
 * optional image URLs, contact, device info and app version afterwards. Each @SerializedName
 * repeats its field name, so the JSON keys stay the same if a field is renamed.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提交反馈请求。
 */
public class SubmitFeedbackRequest {

    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private String content;

    @SerializedName("imageUrls")
    private List<String> imageUrls;

    @SerializedName("contact")
    private String contact;

    @SerializedName("deviceInfo")
    private String deviceInfo;

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * Sets only type and content. The other four fields stay null until their setters are called.
     */
    public SubmitFeedbackRequest(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() { return type; }
    public String getContent() { return content; }
    public List<String> getImageUrls() { return imageUrls; }
    public String getContact() { return contact; }
    public String getDeviceInfo() { return deviceInfo; }
    public String getAppVersion() { return appVersion; }

    public void setImageUrls(List<String> imageUrls) { this.imageUrls = imageUrls; }
    public void setContact(String contact) { this.contact = contact; }
    public void setDeviceInfo(String deviceInfo) { this.deviceInfo = deviceInfo; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
}
