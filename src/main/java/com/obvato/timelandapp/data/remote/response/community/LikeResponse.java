/*
 * Reply to liking or unliking a post: the post id, the resulting like flag and count, and any
 * badge earned by the action.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeResponse {

    @SerializedName("postId")
    private long postId;

    @SerializedName("isLiked")
    private boolean isLiked;

    @SerializedName("likeCount")
    private int likeCount;

    /**
     * earnedBadge and newBadges are decoded independently, and newBadges is null when its key is
     * absent, even if the flag is true.
     */
    @SerializedName("earnedBadge")
    private boolean earnedBadge;

    @SerializedName("newBadges")
    private List<CommunityBadgeInfo> newBadges;

    public long getPostId() {
        return postId;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isEarnedBadge() {
        return earnedBadge;
    }

    public List<CommunityBadgeInfo> getNewBadges() {
        return newBadges;
    }
}
