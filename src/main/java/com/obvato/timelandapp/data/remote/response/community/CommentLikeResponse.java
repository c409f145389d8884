/*
 * Decoded reply for one comment's like state: its id, whether the current user has liked it, and
 * its like count. Missing keys leave false and 0.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

public class CommentLikeResponse {

    @SerializedName("isLiked")
    private boolean isLiked;

    @SerializedName("likeCount")
    private int likeCount;

    @SerializedName("commentId")
    private long commentId;

    public boolean isLiked() {
        return isLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public long getCommentId() {
        return commentId;
    }
}
