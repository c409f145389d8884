/*
 * Parcelable that pairs a name with one ordering number, which is either an explicit version or a
 * timestamp. getTimestampOrVersion picks the timestamp unless it is -1, in which case the version
 * is used. Equality, hashing, the string form and the parcel's third field all use that derived
 * number rather than the raw fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends ParcelableModel {

    public static final Parcelable.Creator<NamedVersion> CREATOR = new ParcelCreators(26);
    public final int version;
    public final String name;
    public final long timestamp;

    /**
     * Sets version to -1, so the timestamp alone decides the derived number.
     */
    public NamedVersion(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        this.version = -1;
    }

    public NamedVersion(int version, String name, long timestamp) {
        this.name = name;
        this.version = version;
        this.timestamp = timestamp;
    }

    /**
     * Example: (3, "a", -1) gives 3, while ("a", 1700) gives 1700 and ignores version.
     */
    public final long getTimestampOrVersion() {
        long timestamp = this.timestamp;
        return timestamp == -1 ? this.version : timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedVersion)) {
            return false;
        }

        NamedVersion named = (NamedVersion) obj;
        String otherName = named.name;
        String name = this.name;
        // Names match when both are null or equal; after that, (7, "a", -1) equals ("a", 7)
        // because both derive 7.
        if (!((name != null && name.equals(otherName)) || (name == null && otherName == null))) {
            return false;
        }
        return this.getTimestampOrVersion() == named.getTimestampOrVersion();
    }

    @Override
    public final int hashCode() {
        Long timestampOrVersion = this.getTimestampOrVersion();
        String name = this.name;
        return Arrays.hashCode(new Object[]{name, timestampOrVersion});
    }

    @Override
    public final String toString() {
        FilterImpl b = new FilterImpl(this);
        b.add(this.name, "name");
        b.add(this.getTimestampOrVersion(), "version");
        return b.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SettingsUiHelpers.beginObject(parcel, 20293);
        SettingsUiHelpers.writeString(parcel, 1, this.name);
        SettingsUiHelpers.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        // Field 3 holds the derived number, not the raw timestamp, so an object built with
        // timestamp -1 writes its version there as well as in field 2.
        long timestampOrVersion = this.getTimestampOrVersion();
        SettingsUiHelpers.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(timestampOrVersion);
        SettingsUiHelpers.finishObject(parcel, header);
    }
}
