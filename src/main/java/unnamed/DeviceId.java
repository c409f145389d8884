/*
 * Parcelable value that names a device by brand, model, uid and a major/minor version pair. The
 * constructor rejects a null uid. describe joins the three strings with colons, and toString
 * builds on it. writeToParcel writes a header-framed record with field ids 1, 2, 4, 5 and 6.
 * equals compares all five fields, but hashCode leaves out minorVersion.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DeviceId extends ParcelableBase {
    public static final Parcelable.Creator<DeviceId> CREATOR = new ParcelableTypeCreator(2);
    public final String brand;
    public final String model;
    public final String uid;
    public final int majorVersion;
    public final int minorVersion;

    public DeviceId(final int majorVersion, final int minorVersion, final String brand, final String model, final String uid) {
        Checks.validate(brand);
        this.brand = brand;
        Checks.validate(model);
        this.model = model;
        if (uid == null) {
            // throw null follows in case the helper returns; it raises a NullPointerException, so
            // construction never finishes with a null uid.
            Preconditions2.failState("Device UID is null.");
            throw null;
        }
        this.uid = uid;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    public final String describe() {
        // Brand "b", model "m" and uid "u" give "b:m:u".
        return this.brand + ":" + this.model + ":" + this.uid;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceId)) {
            return false;
        }
        final DeviceId deviceId = (DeviceId)o;
        return Equality.areEqual(this.brand, deviceId.brand) && Equality.areEqual(this.model, deviceId.model) && Equality.areEqual(this.uid, deviceId.uid) && this.majorVersion == deviceId.majorVersion && this.minorVersion == deviceId.minorVersion;
    }

    @Override
    public final int hashCode() {
        // minorVersion is left out, so ids that differ only in it share a hash; equal ids still
        // hash alike because equals checks more fields.
        return Arrays.hashCode(new Object[] { this.brand, this.model, this.uid, this.majorVersion });
    }

    @Override
    public final String toString() {
        // For versions 1 and 2 this yields "Device{b:m:u:1:2}".
        return StringBuilders.appendAndBuild(HashUtil.newBuilder("Device{", this.describe(), ":", this.majorVersion, ":"), this.minorVersion, "}");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Opens a header whose position is handed to finishHeader at the end; every field is
        // written between the two calls.
        final int beginHeader = SettingsUiHelpers.beginHeader(parcel, 20293);
        SettingsUiHelpers.writeString(parcel, 1, this.brand);
        SettingsUiHelpers.writeString(parcel, 2, this.model);
        SettingsUiHelpers.writeString(parcel, 4, this.uid);
        // Writes tag 5 with size 4 ahead of the raw int, which fills four bytes; field 6 below
        // follows the same pattern.
        SettingsUiHelpers.writeTwoShorts(parcel, 5, 4);
        parcel.writeInt(this.majorVersion);
        SettingsUiHelpers.writeTwoShorts(parcel, 6, 4);
        parcel.writeInt(this.minorVersion);
        SettingsUiHelpers.finishHeader(parcel, beginHeader);
    }
}
