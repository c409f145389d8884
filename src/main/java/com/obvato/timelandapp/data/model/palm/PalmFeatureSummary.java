/*
 * Describes palm features: four organ-linked zones plus temperature, colour and line summaries as
 * free text. Each zone field is decoded by ZoneStatusDeserializer through Gson's @JsonAdapter.
 * That deserializer accepts either a bare string or an object with status and description fields.
 * For a bare string, the text becomes the description and a status is inferred by keyword
 * matching. ZoneStatus's static helpers then turn a status into an ARGB overlay colour and a 0–3
 * score.
 */
package com.obvato.timelandapp.data.model.palm;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

public class PalmFeatureSummary {

    @JsonAdapter(ZoneStatusDeserializer.class)
    private ZoneStatus liverZone;
    @JsonAdapter(ZoneStatusDeserializer.class)
    private ZoneStatus heartZone;
    @JsonAdapter(ZoneStatusDeserializer.class)
    private ZoneStatus spleenZone;
    @JsonAdapter(ZoneStatusDeserializer.class)
    private ZoneStatus kidneyZone;
    private String temperatureHint;
    private String palmColor;
    private String majorLinesSummary;

    public ZoneStatus getLiverZone() {
        return liverZone;
    }

    public void setLiverZone(ZoneStatus liverZone) {
        this.liverZone = liverZone;
    }

    public ZoneStatus getHeartZone() {
        return heartZone;
    }

    public void setHeartZone(ZoneStatus heartZone) {
        this.heartZone = heartZone;
    }

    public ZoneStatus getSpleenZone() {
        return spleenZone;
    }

    public void setSpleenZone(ZoneStatus spleenZone) {
        this.spleenZone = spleenZone;
    }

    public ZoneStatus getKidneyZone() {
        return kidneyZone;
    }

    public void setKidneyZone(ZoneStatus kidneyZone) {
        this.kidneyZone = kidneyZone;
    }

    public String getTemperatureHint() {
        return temperatureHint;
    }

    public void setTemperatureHint(String temperatureHint) {
        this.temperatureHint = temperatureHint;
    }

    public String getPalmColor() {
        return palmColor;
    }

    public void setPalmColor(String palmColor) {
        this.palmColor = palmColor;
    }

    public String getMajorLinesSummary() {
        return majorLinesSummary;
    }

    public void setMajorLinesSummary(String majorLinesSummary) {
        this.majorLinesSummary = majorLinesSummary;
    }

    public static class ZoneStatus {
        private String status;
        private String description;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /** 将状态映射为带透明度的覆盖色 */
        public static int toOverlayColor(String status, int alpha) {
            int rgb;
            // A null status is switched on as "" because switching on a null String throws
            // NullPointerException. Both null and unlisted statuses fall to the default grey.
            switch (status == null ? "" : status) {
                case "hot": rgb = 0xE53935; break;
                case "cold": rgb = 0x5C6BC0; break;
                case "excess": rgb = 0xFF7043; break;
                case "risk": rgb = 0xB71C1C; break;
                case "weak": rgb = 0x29B6F6; break;
                case "normal": rgb = 0x00C853; break;
                default: rgb = 0x78909C; break;
            }
            // Puts alpha in the top byte. For example, alpha 0x80 with "hot" gives 0x80E53935.
            // Only the low 8 bits of alpha survive the shift.
            return alpha << 24 | rgb;
        }

        /** 将状态映射为 0~3 的评分 */
        public static int toScore(String status) {
            // Scores are normal 3, any unlisted or null status 2, excess or hot 1, and risk 0.
            // "weak" and "cold" have their own overlay colours but fall to the default score of 2.
            switch (status == null ? "" : status) {
                case "normal": return 3;
                case "excess": case "hot": return 1;
                case "risk": return 0;
                default: return 2;
            }
        }
    }

    public static class ZoneStatusDeserializer implements JsonDeserializer<ZoneStatus> {
        @Override
        public ZoneStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            ZoneStatus zoneStatus = new ZoneStatus();
            // A bare string such as "掌色偏淡" becomes the description, and its status is inferred,
            // here as "weak". JSON that is neither a primitive nor an object yields a ZoneStatus
            // with both fields null.
            if (json.isJsonPrimitive()) {
                String text = json.getAsString();
                zoneStatus.setDescription(text);
                zoneStatus.setStatus(inferStatusFromDescription(text));
            } else if (json.isJsonObject()) {
                // Each key is copied only if present. A missing status stays null, which both
                // static helpers treat as their default case.
                if (json.getAsJsonObject().has("status")) {
                    zoneStatus.setStatus(json.getAsJsonObject().get("status").getAsString());
                }
                if (json.getAsJsonObject().has("description")) {
                    zoneStatus.setDescription(json.getAsJsonObject().get("description").getAsString());
                }
            }
            return zoneStatus;
        }

        /**
         * The checks run in a fixed order (risk, hot, excess, weak, normal) and the first match
         * wins. Reordering them changes results: "掌心红润" fails the first four checks and then
         * matches "红润" as normal.
         */
        private static String inferStatusFromDescription(String description) {
            if (description == null || description.isEmpty()) {
                return "unknown";
            }
            if (containsAny(description, "风险", "异常", "病", "严重", "危")) {
                return "risk";
            }
            // "红润" is removed only for this check so that it does not trip the "红" keyword. Later
            // checks still see the original text.
            if (containsAny(description.replace("红润", ""), "热", "红", "充血", "过旺", "燥")) {
                return "hot";
            }
            if (containsAny(description, "青", "紫", "郁", "瘀", "暗")) {
                return "excess";
            }
            if (containsAny(description, "白", "苍", "淡", "虚", "弱", "寒", "冷", "偏淡")) {
                return "weak";
            }
            if (containsAny(description, "正常", "均匀", "健康", "红润", "饱满", "清晰")) {
                return "normal";
            }
            return "unknown";
        }

        /**
         * Returns at the first keyword found. An empty keyword array gives false.
         */
        private static boolean containsAny(String text, String... keywords) {
            for (String keyword : keywords) {
                if (text.contains(keyword)) {
                    return true;
                }
            }
            return false;
        }
    }
}
