/*
 * Describes one badge granted by an action: its identity and display text, an icon address, a
 * rarity given both as a number and as a ready-made name, and the points it rewards.
 */
package com.obvato.timelandapp.data.remote.response;

/** A badge unlocked by the action the response answers. */
public class NewBadgeInfo {
    private String badgeCode;
    private String badgeName;
    private String description;
    private String iconUrl;
    /**
     * rarity and rarityName describe the same level twice; nothing here keeps them in step, so a
     * display can use the name without mapping the number.
     */
    private int rarity;
    private String rarityName;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int rewardPoints;

    public String getBadgeCode() {
        return badgeCode;
    }

    public void setBadgeCode(String badgeCode) {
        this.badgeCode = badgeCode;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getRarity() {
        return rarity;
    }

    public void setRarity(int rarity) {
        this.rarity = rarity;
    }

    public String getRarityName() {
        return rarityName;
    }

    public void setRarityName(String rarityName) {
        this.rarityName = rarityName;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
}
