/*
 * Holds the author details shown on a community post, filled by Gson from the JSON keys named in
 * the annotations. The class has only getters, so its values are set only by deserialization, and
 * any key missing from the JSON keeps the Java default.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

public class PostUserResponse {
    @SerializedName("userId")
    private long userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userAvatarUrl")
    private String userAvatarUrl;

    @SerializedName("userRole")
    private String userRole;

    @SerializedName("userRoleTitle")
    private String userRoleTitle;

    /**
     * If the key is missing from the JSON, this stays false, so an unknown state reads as "not
     * followed".
     */
    @SerializedName("isFollowed")
    private boolean isFollowed;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserRoleTitle() {
        return userRoleTitle;
    }

    public boolean isFollowed() {
        return isFollowed;
    }
}
