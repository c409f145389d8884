/*
 * Holds the server's answer on whether new courses exist. It gives a flag, the last update time as
 * a raw string, and a count.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

/**
 * 课程更新检查响应
 */
public class CourseUpdateCheckResponse {

    @SerializedName("hasNewCourse")
    private boolean hasNewCourse;

    @SerializedName("lastUpdateTime")
    private String lastUpdateTime;

    /**
     * The count and hasNewCourse are stored separately and are not checked against each other
     * here.
     */
    @SerializedName("newCourseCount")
    private int newCourseCount;

    public boolean hasNewCourse() {
        return hasNewCourse;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getNewCourseCount() {
        return newCourseCount;
    }
}
