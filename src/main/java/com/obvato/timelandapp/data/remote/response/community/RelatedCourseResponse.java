/*
 * Holds the id and name of a course linked to a community post, filled by Gson and exposed through
 * getters only.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

public class RelatedCourseResponse {
    @SerializedName("courseId")
    private long courseId;

    @SerializedName("courseName")
    private String courseName;

    public long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
