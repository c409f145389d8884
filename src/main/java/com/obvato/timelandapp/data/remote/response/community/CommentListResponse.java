/*
 * One page of comments decoded by Gson, with the items under "list" and paging data under
 * "pagination". That paging data reuses the course package's CoursePagination type. Either field
 * is null when its key is absent.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;
import com.obvato.timelandapp.data.remote.response.course.CoursePagination;

import java.util.List;

public class CommentListResponse {

    @SerializedName("list")
    private List<CommentResponse> list;

    @SerializedName("pagination")
    private CoursePagination pagination;

    public List<CommentResponse> getList() {
        return list;
    }

    public CoursePagination getPagination() {
        return pagination;
    }
}
