/*
 * Server reply after creating a post: the new post id, a message, and rewards given as points, a
 * badge flag and the newly earned badges.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatePostResponse {

    @SerializedName("postId")
    private long postId;

    @SerializedName("message")
    private String message;

    /**
     * The flag and the list are separate keys; the list may be null even when the flag is set.
     */
    @SerializedName("earnedBadge")
    private boolean earnedBadge;

    @SerializedName("newBadges")
    private List<CommunityBadgeInfo> newBadges;

    @SerializedName("pointsEarned")
    private int pointsEarned;

    public long getPostId() {
        return postId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEarnedBadge() {
        return earnedBadge;
    }

    public List<CommunityBadgeInfo> getNewBadges() {
        return newBadges;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }
}
