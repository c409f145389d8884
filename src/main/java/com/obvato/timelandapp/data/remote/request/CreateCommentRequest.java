/*
 * Request body for posting a comment with its text and an optional comment id.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class CreateCommentRequest {

    @SerializedName("content")
    private String content;

    /**
     * A boxed Long, so null leaves "replyToCommentId" out of the JSON under Gson's default
     * settings.
     */
    @SerializedName("replyToCommentId")
    private Long replyToCommentId;

    public CreateCommentRequest(String content, Long replyToCommentId) {
        this.content = content;
        this.replyToCommentId = replyToCommentId;
    }

    public String getContent() {
        return content;
    }

    public Long getReplyToCommentId() {
        return replyToCommentId;
    }
}
