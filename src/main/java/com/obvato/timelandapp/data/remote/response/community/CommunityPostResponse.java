/*
 * Describes one item in a community post feed. It holds the post text and type, its author and
 * optional related course, media as image URLs or a video with a cover, practice product and
 * period text, tags and zone, an official comment, counters and flags, and a few hot comments. Hot
 * comments reuse CommentResponse, the same type used for full comment lists.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 社区帖子列表项
 */
public class CommunityPostResponse {

    @SerializedName("id")
    private long id;

    @SerializedName("postType")
    private String postType;

    @SerializedName("content")
    private String content;

    @SerializedName("user")
    private PostUserResponse user;

    @SerializedName("relatedCourse")
    private RelatedCourseResponse relatedCourse;

    /**
     * imageUrls is null when the key is absent. Nothing in this class decides whether the images
     * or the video should be shown.
     */
    @SerializedName("imageUrls")
    private List<String> imageUrls;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("videoCoverUrl")
    private String videoCoverUrl;

    @SerializedName("practiceProduct")
    private String practiceProduct;

    @SerializedName("practicePeriod")
    private String practicePeriod;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("zone")
    private String zone;

    @SerializedName("officialComment")
    private String officialComment;

    @SerializedName("likeCount")
    private int likeCount;

    @SerializedName("commentCount")
    private int commentCount;

    @SerializedName("shareCount")
    private int shareCount;

    /**
     * All three flags are false when their keys are absent.
     */
    @SerializedName("isLiked")
    private boolean isLiked;

    @SerializedName("isFeatured")
    private boolean isFeatured;

    @SerializedName("isRealUser")
    private boolean isRealUser;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("timeText")
    private String timeText;

    /**
     * A short preview of comments embedded in the post; the full list is decoded separately as
     * CommentListResponse.
     */
    @SerializedName("hotComments")
    private List<CommentResponse> hotComments;

    // Getters
    public long getId() { return id; }
    /**
     * Getters only: the class has no setters, so unlike CommentResponse its like state and counts
     * cannot be changed in place after decoding.
     */
    public String getPostType() { return postType; }
    public String getContent() { return content; }
    public PostUserResponse getUser() { return user; }
    public RelatedCourseResponse getRelatedCourse() { return relatedCourse; }
    public List<String> getImageUrls() { return imageUrls; }
    public String getVideoUrl() { return videoUrl; }
    public String getVideoCoverUrl() { return videoCoverUrl; }
    public String getPracticeProduct() { return practiceProduct; }
    public String getPracticePeriod() { return practicePeriod; }
    public List<String> getTags() { return tags; }
    public String getZone() { return zone; }
    public String getOfficialComment() { return officialComment; }
    public int getLikeCount() { return likeCount; }
    public int getCommentCount() { return commentCount; }
    public int getShareCount() { return shareCount; }
    public boolean isLiked() { return isLiked; }
    public boolean isFeatured() { return isFeatured; }
    public boolean isRealUser() { return isRealUser; }
    public String getCreatedAt() { return createdAt; }
    public String getTimeText() { return timeText; }
    public List<CommentResponse> getHotComments() { return hotComments; }
}
