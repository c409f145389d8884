/*
 * Holds one course entry in a list, filled by Gson. It is a smaller form of the course detail
 * record, without the cover, play or subtitle URLs and without timestamps. It adds the last study
 * time and a progress percentage. The class only exposes values: nothing is derived, checked or
 * changed after deserialization. Any key missing from the JSON leaves the field at its Java
 * default, such as 0, false or null.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseItemResponse {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("format")
    private String format;

    /**
     * The category id is a String, which matches the detail record.
     */
    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("instructor")
    private InstructorResponse instructor;

    @SerializedName("tags")
    private List<String> tags;

    /**
     * This count is taken as sent and is not compared with totalLessons here.
     */
    @SerializedName("completedLessons")
    private int completedLessons;

    @SerializedName("totalLessons")
    private int totalLessons;

    @SerializedName("durationMinutes")
    private int durationMinutes;

    /**
     * The last study time is kept as the raw server string. It is null when the course has not
     * been studied or the key is absent.
     */
    @SerializedName("lastStudyTime")
    private String lastStudyTime;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    @SerializedName("isNew")
    private boolean isNew;

    /**
     * This value comes from the server and is not computed from the lesson counts. For example, 3
     * of 12 lessons would show 25 only if the server sends 25. A missing key gives 0.
     */
    @SerializedName("progressPercent")
    private int progressPercent;

    /**
     * A missing key gives 0.
     */
    @SerializedName("communityShareCount")
    private int communityShareCount;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getFormat() {
        return format;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public InstructorResponse getInstructor() {
        return instructor;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getCompletedLessons() {
        return completedLessons;
    }

    public int getTotalLessons() {
        return totalLessons;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public String getLastStudyTime() {
        return lastStudyTime;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isNew() {
        return isNew;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public int getCommunityShareCount() {
        return communityShareCount;
    }
}
