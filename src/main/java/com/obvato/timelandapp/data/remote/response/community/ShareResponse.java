/*
 * Carries the server's result after a post is shared: the new share count, points, any badges
 * unlocked, lottery chances and a message. Gson fills every field from the keys in the
 * annotations, and the class only exposes them.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareResponse {
    @SerializedName("postId")
    private long postId;

    @SerializedName("shareCount")
    private int shareCount;

    @SerializedName("pointsEarned")
    private int pointsEarned;

    /**
     * A primitive boolean, so a missing key reads as false; it is never null.
     */
    @SerializedName("earnedBadge")
    private boolean earnedBadge;

    /**
     * This is left null, not an empty list, when the JSON omits the key.
     */
    @SerializedName("newBadges")
    private List<CommunityBadgeInfo> newBadges;

    @SerializedName("lotteryChance")
    private int lotteryChance;

    @SerializedName("message")
    private String message;

    public long getPostId() {
        return postId;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public boolean isEarnedBadge() {
        return earnedBadge;
    }

    public List<CommunityBadgeInfo> getNewBadges() {
        return newBadges;
    }

    public int getLotteryChance() {
        return lotteryChance;
    }

    public String getMessage() {
        return message;
    }
}
