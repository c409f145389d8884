/*
 * Request body holding one referral code, sent under the JSON key "referralCode".
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class BindReferrerRequest {

    @SerializedName("referralCode")
    private String referralCode;

    public BindReferrerRequest(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
