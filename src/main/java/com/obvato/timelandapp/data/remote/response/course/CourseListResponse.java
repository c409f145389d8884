/*
 * Holds one page of course list results: the course items plus a pagination object, both filled by
 * Gson. Either getter returns null if its key is absent from the JSON.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程列表响应
 */
public class CourseListResponse {

    @SerializedName("list")
    private List<CourseItemResponse> list;

    @SerializedName("pagination")
    private CoursePagination pagination;

    public List<CourseItemResponse> getList() {
        return list;
    }

    public CoursePagination getPagination() {
        return pagination;
    }
}
