/*
 * Request body for creating a community post. The constructor sets the three required fields:
 * type, zone and text. Images, video, tags, linked course and practice details are added with
 * setters. Any field left unset stays null, and the default Gson in RetrofitClient omits null
 * fields from the JSON.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatePostRequest {

    @SerializedName("postType")
    private String postType;

    @SerializedName("zone")
    private String zone;

    @SerializedName("content")
    private String content;

    @SerializedName("imageUrls")
    private List<String> imageUrls;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("videoCoverUrl")
    private String videoCoverUrl;

    @SerializedName("tags")
    private List<String> tags;

    /**
     * A boxed Long so that "no linked course" can be null rather than 0.
     */
    @SerializedName("relatedCourseId")
    private Long relatedCourseId;

    @SerializedName("practiceProduct")
    private String practiceProduct;

    @SerializedName("practicePeriod")
    private String practicePeriod;

    public CreatePostRequest(String postType, String zone, String content) {
        this.postType = postType;
        this.zone = zone;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getPostType() {
        return postType;
    }

    public String getPracticePeriod() {
        return practicePeriod;
    }

    public String getPracticeProduct() {
        return practiceProduct;
    }

    public Long getRelatedCourseId() {
        return relatedCourseId;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getZone() {
        return zone;
    }

    /**
     * The list is stored as given, so later changes to the caller's list show up if it is
     * serialized after this call.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setPracticePeriod(String practicePeriod) {
        this.practicePeriod = practicePeriod;
    }

    public void setPracticeProduct(String practiceProduct) {
        this.practiceProduct = practiceProduct;
    }

    public void setRelatedCourseId(Long relatedCourseId) {
        this.relatedCourseId = relatedCourseId;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
