/*
 * Describes one earned achievement badge: its code, name, description, icon, point reward and
 * rarity.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

/**
 * 成就徽章信息
 */
public class CommunityBadgeInfo {

    @SerializedName("badgeCode")
    private String badgeCode;

    @SerializedName("badgeName")
    private String badgeName;

    @SerializedName("description")
    private String description;

    @SerializedName("iconUrl")
    private String iconUrl;

    /**
     * The ints read as 0 when their keys are absent. rarity and rarityName are decoded separately,
     * and no mapping between them is done here.
     */
    @SerializedName("rewardPoints")
    private int rewardPoints;

    @SerializedName("rarity")
    private int rarity;

    @SerializedName("rarityName")
    private String rarityName;

    // Getters
    public String getBadgeCode() {
        return badgeCode;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public int getRarity() {
        return rarity;
    }

    public String getRarityName() {
        return rarityName;
    }
}
