/*
 * Holds one badge shown on a user profile, filled by Gson. Unlike the numeric ids elsewhere, the
 * badge id is a String and is passed through as received.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

public class UserProfileBadge {
    @SerializedName("badgeId")
    private String badgeId;

    @SerializedName("badgeName")
    private String badgeName;

    @SerializedName("iconUrl")
    private String iconUrl;

    public String getBadgeId() {
        return badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
