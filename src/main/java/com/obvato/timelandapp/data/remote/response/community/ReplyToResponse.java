/*
 * Holds the id of the comment being replied to and that comment's user name, filled by Gson and
 * read through getters only.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

public class ReplyToResponse {
    @SerializedName("commentId")
    private long commentId;

    @SerializedName("userName")
    private String userName;

    public long getCommentId() {
        return commentId;
    }

    public String getUserName() {
        return userName;
    }
}
