/*
 * Holds one lesson in a syllabus, filled by Gson. It gives the lesson's id, title, sort position,
 * length and whether it is free or completed, and only exposes these values.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

public class LessonResponse {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    /**
     * The lesson order value is stored as sent. This class does not reorder anything, so ordering
     * by it is left to the code holding the list.
     */
    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("durationMinutes")
    private int durationMinutes;

    /**
     * Both flags are primitive booleans, so a missing key reads as false: not free, not completed.
     */
    @SerializedName("isFree")
    private boolean isFree;

    @SerializedName("isCompleted")
    private boolean isCompleted;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
