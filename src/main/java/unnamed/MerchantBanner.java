/*
 * Gson-mapped banner model holding an image file id, a title, a target store number and an enabled
 * flag. It exposes them through read-only getters and compares by value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MerchantBanner {

    /**
     * Gson fills each field from the JSON key named in its annotation; absent keys leave strings
     * null and the flag false.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("imageFileId")
    private String imageFileId;

    @SerializedName("targetStoreNo")
    private String targetStoreNo;

    @SerializedName("title")
    private String title;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getImageFileId() {
        return this.imageFileId;
    }

    public final String getTargetStoreNo() {
        return this.targetStoreNo;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchantBanner)) {
            return false;
        }
        MerchantBanner merchantBanner = (MerchantBanner) other;
        // All four fields take part, and the strings are compared null-safely through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.imageFileId, merchantBanner.imageFileId) && Intrinsics.areEqual(this.title, merchantBanner.title) && Intrinsics.areEqual(this.targetStoreNo, merchantBanner.targetStoreNo) && this.enabled == merchantBanner.enabled;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order imageFileId, title, targetStoreNo, enabled, with each step
        // multiplying by 31; a null targetStoreNo adds 0.
        int hash = HashUtils.combineHash(this.imageFileId.hashCode() * 31, 31, this.title);
        String storeNo = this.targetStoreNo;
        return Boolean.hashCode(this.enabled) + ((hash + (storeNo == null ? 0 : storeNo.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String imageFileId = this.imageFileId;
        String title = this.title;
        String targetStoreNo = this.targetStoreNo;
        boolean enabled = this.enabled;
        // Output reads MerchantBanner(imageFileId=..., title=..., targetStoreNo=..., enabled=...).
        StringBuilder builder = HashUtil.builderOf("MerchantBanner(imageFileId=", imageFileId, ", title=", title, ", targetStoreNo=");
        builder.append(targetStoreNo);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(")");
        return builder.toString();
    }
}
