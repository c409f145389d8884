/*
 * Holds four string fields that Gson fills by name after the no-argument constructor runs. Getters
 * expose them read-only. equals, hashCode and toString cover all four fields, in the order
 * delivery, url, version, expiresAt.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MallImageDelivery {

    @SerializedName("delivery")
    private String delivery;

    @SerializedName("url")
    private String url;

    @SerializedName("version")
    private String version;

    @SerializedName("expiresAt")
    private String expiresAt;

    public MallImageDelivery() {

    }

    public final String getDelivery() {
        return delivery;
    }

    public final String getExpiresAt() {
        return expiresAt;
    }

    public final String getUrl() {
        return url;
    }

    public final String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallImageDelivery)) {
            return false;
        }
        MallImageDelivery that = (MallImageDelivery) other;
        // Each field is compared null-safely, so two instances with all fields null are equal.
        if (!Objects2.nullSafeEquals(delivery, that.delivery)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(url, that.url)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(version, that.version)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(expiresAt, that.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so an instance with every field null hashes to 0, and one with only
        // expiresAt set hashes to expiresAt.hashCode().
        int result = delivery == null ? 0 : delivery.hashCode();
        result = result * 31;
        result = result + (url == null ? 0 : url.hashCode());
        result = result * 31;
        result = result + (version == null ? 0 : version.hashCode());
        result = result * 31;
        result = result + (expiresAt == null ? 0 : expiresAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // beginConcat takes the first five pieces, and endConcat appends the version value and the
        // remaining pieces.
        return TextUtils4.endConcat(HashUtil.beginConcat(
                "MallImageDelivery(delivery=", delivery, ", url=", url, ", version="), version, ", expiresAt=", expiresAt, ")");
    }

}
