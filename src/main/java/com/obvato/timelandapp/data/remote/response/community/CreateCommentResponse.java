/*
 * Server reply after posting a comment. It carries the new comment's id, post id and stored
 * content, the post's updated comment count, and any reward: points earned, a badge-earned flag
 * and the list of newly earned badges.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateCommentResponse {

    @SerializedName("commentId")
    private long commentId;

    @SerializedName("postId")
    private long postId;

    @SerializedName("content")
    private String content;

    /**
     * The post's comment count as returned with this reply, for refreshing the post's counter
     * without reloading it.
     */
    @SerializedName("commentCount")
    private int commentCount;

    /**
     * earnedBadge and newBadges are decoded independently, so nothing here guarantees the list is
     * non-empty when the flag is true. newBadges is null when its key is absent.
     */
    @SerializedName("earnedBadge")
    private boolean earnedBadge;

    @SerializedName("pointsEarned")
    private int pointsEarned;

    @SerializedName("newBadges")
    private List<CommunityBadgeInfo> newBadges;

    @SerializedName("createdAt")
    private String createdAt;

    public long getCommentId() {
        return commentId;
    }

    public long getPostId() {
        return postId;
    }

    public String getContent() {
        return content;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isEarnedBadge() {
        return earnedBadge;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public List<CommunityBadgeInfo> getNewBadges() {
        return newBadges;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
