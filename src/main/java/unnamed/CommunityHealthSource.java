/*
 * Holds a Gson-mapped record of a tracker event source: its kind plus a reference, action number,
 * date and zone id kept as strings. Equality and hashing cover all five fields, and toString
 * prints fixed text, so no field values appear in logs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CommunityHealthSource {
    @SerializedName("kind")
    private TrackerEventType kind;
    @SerializedName("ref")
    private String ref;
    @SerializedName("actionNo")
    private String actionNo;
    @SerializedName("date")
    private String date;
    @SerializedName("zoneId")
    private String zoneId;

    public final TrackerEventType getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommunityHealthSource)) return false;
        CommunityHealthSource other = (CommunityHealthSource) obj;
        // kind is compared by reference, while the strings go through null-safe equality.
        if (this.kind != other.kind) return false;
        if (!Intrinsics.areEqual(this.ref, other.ref)) return false;
        if (!Intrinsics.areEqual(this.actionNo, other.actionNo)) return false;
        if (!Intrinsics.areEqual(this.date, other.date)) return false;
        if (!Intrinsics.areEqual(this.zoneId, other.zoneId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal records hash
        // the same.
        int i = kind.hashCode();
        i = HashUtils.combineString(i * 31, 31, this.ref);
        String str = this.actionNo;
        i = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.date;
        i = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.zoneId;
        i += (str3 != null ? str3.hashCode() : 0);
        return i;
    }

    @Override
    public final String toString() {
        return "CommunityHealthSource[redacted]";
    }
}
