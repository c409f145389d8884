/*
 * Read-only description of one badge: code, name, type, text, icon URL, numeric rarity with its
 * display name, reward points, unlock reason and unlock time string.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * 徽章响应数据
 */
public class BadgeResponse {

    private String badgeCode;

    private String badgeName;

    private String badgeType;

    private String description;

    private String iconUrl;

    /**
     * rarity and rewardPoints are primitives that read 0 when absent; rarityName is a separate
     * string, not derived from rarity here.
     */
    private int rarity;

    private String rarityName;

    private int rewardPoints;

    private String unlockReason;

    private String unlockedAt;

    public BadgeResponse() {
    }

    public String getBadgeCode() {
        return badgeCode;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getBadgeType() {
        return badgeType;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getRarity() {
        return rarity;
    }

    public String getRarityName() {
        return rarityName;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public String getUnlockReason() {
        return unlockReason;
    }

    public String getUnlockedAt() {
        return unlockedAt;
    }
}
