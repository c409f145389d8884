/*
 * Holds the full record for one course page, filled by Gson from the keys named in the
 * annotations. It covers media URLs (cover, thumbnail, play, two subtitle tracks), the instructor,
 * tags, lesson counts, flags and timestamps. Timestamps are kept as raw strings and are not parsed
 * here. Every field is read through a getter, and isFavorite is the only field with a setter, so
 * all other state comes only from deserialization.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程详情响应
 */
public class CourseDetailResponse {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("coverUrl")
    private String coverUrl;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("playUrl")
    private String playUrl;

    @SerializedName("subtitleUrl")
    private String subtitleUrl;

    /**
     * This is a second subtitle URL kept apart from subtitleUrl. Either one may be null if the
     * server omits it.
     */
    @SerializedName("subtitleUrlEn")
    private String subtitleUrlEn;

    @SerializedName("format")
    private String format;

    /**
     * The category id is a String here, while the course id is a long.
     */
    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("instructor")
    private InstructorResponse instructor;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("durationMinutes")
    private int durationMinutes;

    @SerializedName("totalLessons")
    private int totalLessons;

    /**
     * This count is not checked against totalLessons. Missing keys give 0 for both, so a caller
     * dividing completed by total must handle a total of 0.
     */
    @SerializedName("completedLessons")
    private int completedLessons;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    @SerializedName("isNew")
    private boolean isNew;

    /**
     * Both timestamps are stored as the server's text and are not parsed or checked.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("communityShareCount")
    private int communityShareCount;

    // Getters
    public long getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getCoverUrl() { return coverUrl; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public String getPlayUrl() { return playUrl; }
    public String getSubtitleUrl() { return subtitleUrl; }
    public String getSubtitleUrlEn() { return subtitleUrlEn; }
    public String getFormat() { return format; }
    public String getCategoryId() { return categoryId; }
    public InstructorResponse getInstructor() { return instructor; }
    public List<String> getTags() { return tags; }
    public int getDurationMinutes() { return durationMinutes; }
    public int getTotalLessons() { return totalLessons; }
    public int getCompletedLessons() { return completedLessons; }
    public boolean isFavorite() { return isFavorite; }
    public boolean isNew() { return isNew; }
    public String getCreatedAt() { return createdAt; }
    public String getUpdatedAt() { return updatedAt; }
    public int getCommunityShareCount() { return communityShareCount; }

    /**
     * This changes isFavorite on this instance only. Later calls to isFavorite() return the new
     * value, and nothing is sent to the server by this call.
     */
    public void setFavorite(boolean favorite) { this.isFavorite = favorite; }
}
