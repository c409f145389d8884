/*
 * Describes a single comment: its text, like state, author and optional reply target. Timestamps
 * are kept both raw in createdAt and as the server-formatted timeText; neither is parsed here.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

public class CommentResponse {

    @SerializedName("commentId")
    private long commentId;

    @SerializedName("content")
    private String content;

    @SerializedName("likeCount")
    private int likeCount;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("timeText")
    private String timeText;

    @SerializedName("isLiked")
    private boolean isLiked;

    @SerializedName("user")
    private PostUserResponse user;

    /**
     * Null when the JSON has no "replyTo" key.
     */
    @SerializedName("replyTo")
    private ReplyToResponse replyTo;

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTimeText() {
        return timeText;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public PostUserResponse getUser() {
        return user;
    }

    public ReplyToResponse getReplyTo() {
        return replyTo;
    }

    /**
     * These two setters are the class's only mutators. They let the like flag and the like count
     * be changed in place after decoding, while every other field keeps its decoded value. The two
     * are independent, so callers must update both to keep them consistent.
     */
    public void setLiked(boolean liked) {
        this.isLiked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
