/*
 * Wraps the premium cards found under the JSON key list, each of which Gson reads into a
 * PremiumCardResponse.
 */
package com.obvato.timelandapp.data.remote.response.membership;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PremiumCardListResponse {

    @SerializedName("list")
    private List<PremiumCardResponse> list;

    public List<PremiumCardResponse> getList() {
        return list;
    }
}
