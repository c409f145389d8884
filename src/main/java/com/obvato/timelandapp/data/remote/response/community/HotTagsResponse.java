/*
 * Hot tags grouped by zone. The top level is a list of ZoneTagGroup, and each group pairs a zone
 * string with a list of TagItem. Each TagItem pairs a tag name with its post count.
 */
package com.obvato.timelandapp.data.remote.response.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotTagsResponse {

    @SerializedName("zones")
    private List<ZoneTagGroup> zones;

    public List<ZoneTagGroup> getZones() {
        return zones;
    }

    public static class ZoneTagGroup {
        @SerializedName("zone")
        private String zone;

        @SerializedName("tags")
        private List<TagItem> tags;

        public String getZone() {
            return zone;
        }

        public List<TagItem> getTags() {
            return tags;
        }
    }

    public static class TagItem {
        @SerializedName("name")
        private String name;

        @SerializedName("postCount")
        private int postCount;

        /**
         * The no-argument constructor leaves both fields at null and 0. When JSON lacks a key, the
         * field keeps that default.
         */
        public TagItem() {}

        /**
         * Builds an item directly in code, for example new TagItem(name, 12) for a tag with twelve
         * posts, without going through JSON.
         */
        public TagItem(String name, int postCount) {
            this.name = name;
            this.postCount = postCount;
        }

        public String getName() {
            return name;
        }

        public int getPostCount() {
            return postCount;
        }
    }
}
