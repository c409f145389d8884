/*
 * Maps a list of premium benefits through Gson. Each BenefitItem holds an id, a title, a
 * description, an icon URL, the member level it requires and an unlocked flag. The flag is taken
 * from the payload as it is, since nothing here compares requiredLevel with a member level.
 */
package com.obvato.timelandapp.data.remote.response.membership;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PremiumBenefitsResponse {

    @SerializedName("benefits")
    private List<BenefitItem> benefits;

    public List<BenefitItem> getBenefits() {
        return benefits;
    }

    public static class BenefitItem {
        @SerializedName("description")
        private String description;

        @SerializedName("iconUrl")
        private String iconUrl;

        /**
         * id is a primitive long, so a missing key leaves it 0.
         */
        @SerializedName("id")
        private long id;

        @SerializedName("requiredLevel")
        private int requiredLevel;

        @SerializedName("title")
        private String title;

        /**
         * unlocked is a primitive boolean, so a missing key leaves the benefit shown as locked
         * (false).
         */
        @SerializedName("unlocked")
        private boolean unlocked;

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public long getId() {
            return id;
        }

        public int getRequiredLevel() {
            return requiredLevel;
        }

        public String getTitle() {
            return title;
        }

        public boolean isUnlocked() {
            return unlocked;
        }
    }
}
