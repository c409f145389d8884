/*
 * Wraps the JSON categories array. The getter returns the list Gson built, or null if the key is
 * absent.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程分类列表响应
 */
public class CourseCategoryListResponse {

    @SerializedName("categories")
    private List<CourseCategoryItem> categories;

    public List<CourseCategoryItem> getCategories() { return categories; }
}
