/*
 * Holds the server's reply to a favorite or unfavorite request. It gives the course id and the
 * favorite state that now applies, filled by Gson.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏/取消收藏响应
 */
public class CourseFavoriteResponse {

    @SerializedName("isFavorite")
    private boolean isFavorite;

    @SerializedName("courseId")
    private long courseId;

    public boolean isFavorite() { return isFavorite; }
    public long getCourseId() { return courseId; }
}
