/*
 * Request body reporting how far the user has got in one lesson, in seconds, and whether it is
 * complete.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class CourseProgressRequest {

    @SerializedName("lessonId")
    private long lessonId;

    @SerializedName("progressSeconds")
    private int progressSeconds;

    /**
     * The explicit name fixes the JSON key as "isCompleted", while the getter is named
     * isCompleted() in the boolean style.
     */
    @SerializedName("isCompleted")
    private boolean isCompleted;

    public CourseProgressRequest(long lessonId, int progressSeconds, boolean isCompleted) {
        this.lessonId = lessonId;
        this.progressSeconds = progressSeconds;
        this.isCompleted = isCompleted;
    }

    public long getLessonId() {
        return lessonId;
    }

    public int getProgressSeconds() {
        return progressSeconds;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
