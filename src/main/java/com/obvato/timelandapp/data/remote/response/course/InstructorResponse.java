/*
 * Holds a course instructor's name, avatar, title and verified flag, filled by Gson. It is nested
 * inside both the course detail and course list item records.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

public class InstructorResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("avatarUrl")
    private String avatarUrl;

    @SerializedName("title")
    private String title;

    /**
     * A primitive boolean, so a missing key reads as not verified.
     */
    @SerializedName("isVerified")
    private boolean isVerified;

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVerified() {
        return isVerified;
    }
}
