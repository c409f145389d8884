/*
 * Reads a version-check answer and decides whether the running app may or must update.
 * SerializedName lets Gson read each field from its camelCase key or any listed alternate, such as
 * snake_case or short names. isForceUpdateRequired needs the force flag and hasAnyUpdate.
 * hasAnyUpdate first rules out an update when the version names match after normalization, then
 * compares version codes, and uses the hasUpdate flag only when no code was sent.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionCheckResponse {
    @SerializedName(value = "latestVersionCode", alternate = {"latest_version_code", "versionCode", "version_code"})
    private Integer latestVersionCode;

    @SerializedName(value = "latestVersionName", alternate = {"latest_version_name", "versionName", "version_name"})
    private String latestVersionName;

    @SerializedName(value = "updateDescription", alternate = {"update_description", "description"})
    private String updateDescription;

    @SerializedName(value = "hasUpdate", alternate = {"has_update"})
    private Boolean hasUpdate;

    @SerializedName(value = "forceUpdate", alternate = {"force_update"})
    private Boolean forceUpdate;

    @SerializedName(value = "downloadUrl", alternate = {"download_url"})
    private String downloadUrl;

    @SerializedName(value = "fileSize", alternate = {"file_size"})
    private Long fileSize;

    @SerializedName("md5")
    private String md5;

    public Integer getLatestVersionCode() {
        return latestVersionCode;
    }

    public String getLatestVersionName() {
        return latestVersionName;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Both names must be non-empty after normalization, so a missing name on either side never
     * counts as a match and the code check still runs.
     */
    private boolean isSameVersionName(String currentVersionName) {
        String normalizedCurrentVersionName = normalizeVersionName(currentVersionName);
        String normalizedLatestVersionName = normalizeVersionName(latestVersionName);

        return !normalizedCurrentVersionName.isEmpty()
                && !normalizedLatestVersionName.isEmpty()
                && normalizedCurrentVersionName.equalsIgnoreCase(normalizedLatestVersionName);
    }

    /**
     * Trims, drops one leading v or V, then trims again: " v1.2.0" and "V1.2.0" both become
     * "1.2.0", and null becomes "".
     */
    private String normalizeVersionName(String versionName) {
        if (versionName == null) {
            return "";
        }

        String normalizedVersionName = versionName.trim();
        if (normalizedVersionName.startsWith("v") || normalizedVersionName.startsWith("V")) {
            normalizedVersionName = normalizedVersionName.substring(1).trim();
        }
        return normalizedVersionName;
    }

    /**
     * Example: latest code 12 against current 10 gives true, and equal codes give false; with no
     * code in the response the hasUpdate flag decides, and a null flag counts as false.
     */
    public boolean hasAnyUpdate(int currentVersionCode) {
        if (latestVersionCode != null) {
            return latestVersionCode > currentVersionCode;
        }
        return isHasUpdate();
    }

    /**
     * A name match wins over the codes: current "v2.0" against latest "2.0" returns false even
     * when the latest code is higher.
     */
    public boolean hasAnyUpdate(int currentVersionCode, String currentVersionName) {
        if (isSameVersionName(currentVersionName)) {
            return false;
        }
        return hasAnyUpdate(currentVersionCode);
    }

    public boolean isHasUpdate() {
        return Boolean.TRUE.equals(hasUpdate);
    }

    public boolean isForceUpdate() {
        return Boolean.TRUE.equals(forceUpdate);
    }

    /**
     * A force flag sent to a client that is already up to date is ignored, because an actual
     * update must also exist.
     */
    public boolean isForceUpdateRequired(int currentVersionCode) {
        return isForceUpdate() && hasAnyUpdate(currentVersionCode);
    }

    public boolean isForceUpdateRequired(int currentVersionCode, String currentVersionName) {
        return isForceUpdate() && hasAnyUpdate(currentVersionCode, currentVersionName);
    }
}
