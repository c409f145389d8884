/*
 * Holds the two string lists of a search-suggestion reply, filled by Gson from the JSON keys
 * hotMatches and suggestions; either list stays null when its key is absent.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSuggestResponse {

    @SerializedName("hotMatches")
    private List<String> hotMatches;

    @SerializedName("suggestions")
    private List<String> suggestions;

    public List<String> getHotMatches() {
        return hotMatches;
    }

    public List<String> getSuggestions() {
        return suggestions;
    }
}
