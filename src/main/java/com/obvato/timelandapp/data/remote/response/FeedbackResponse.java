/*
 * Holds one feedback entry as returned by the server: what the user sent (type, text, image links,
 * contact, app and device details) and how it was handled (a status code with its text, a reply
 * and timestamps). Each @SerializedName repeats the field's own name, so renaming a Java field
 * leaves the JSON key unchanged. There are no setters, so values arrive only through
 * deserialization.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackResponse {
    @SerializedName("id")
    private Long id;

    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private String content;

    /**
     * getImageUrls returns this list itself, which is null when the response has no imageUrls key.
     */
    @SerializedName("imageUrls")
    private List<String> imageUrls;

    @SerializedName("contact")
    private String contact;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("deviceInfo")
    private String deviceInfo;

    /**
     * status is a numeric code and statusText its wording, sent together. adminReply, repliedAt
     * and resolvedAt stay null until the response carries them.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("statusText")
    private String statusText;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("adminReply")
    private String adminReply;

    @SerializedName("repliedAt")
    private String repliedAt;

    @SerializedName("resolvedAt")
    private String resolvedAt;

    @SerializedName("userId")
    private Long userId;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getContact() {
        return contact;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAdminReply() {
        return adminReply;
    }

    public String getRepliedAt() {
        return repliedAt;
    }

    public String getResolvedAt() {
        return resolvedAt;
    }

    public Long getUserId() {
        return userId;
    }
}
