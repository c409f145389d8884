/*
 * Wraps one share target string. @SerializedName fixes its key as shareTarget even if the field is
 * renamed.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * 分享请求。
 */
public class ShareRequest {

    @SerializedName("shareTarget")
    private String shareTarget;

    public ShareRequest(String shareTarget) {
        this.shareTarget = shareTarget;
    }

    public String getShareTarget() { return shareTarget; }
}
