/*
 * Wraps the list of hot search keywords; the list is null if the keywords key is missing.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 热门搜索词响应
 * 后端返回: { "keywords": [...] }
 */
public class HotSearchResponse {

    @SerializedName("keywords")
    private List<String> keywords;

    public List<String> getKeywords() { return keywords; }
}
