/*
 * Immutable record of one timed activity session that can be sent through an Android Parcel. It
 * holds long start and end values, a name, identifier and description, an int activity code, an
 * application object and an optional boxed appId. equals, hashCode and toString each use their own
 * subset of these fields. writeToParcel writes the fields under numbered tags through the oec
 * helpers, inside a frame that is opened first and closed last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ActivitySession extends q1 {
    /**
     * Parcels are read back through this creator, which is constructed with the argument 23.
     */
    public static final Parcelable.Creator<ActivitySession> CREATOR = new zob(23);
    public final onb application;
    public final Long appId;
    public final long startTime;
    public final long endTime;
    public final String description;
    public final int activity;
    public final String identifier;
    public final String name;

    public ActivitySession(long startTime, long endTime, String name, String identifier, String description, int activity, onb application, Long appId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.identifier = identifier;
        this.description = description;
        this.activity = activity;
        this.application = application;
        this.appId = appId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActivitySession)) {
            return false;
        }
        ActivitySession activitySession = (ActivitySession) obj;
        // appId is the one field that is not compared, so two sessions that differ only in appId
        // are equal.
        return this.startTime == activitySession.startTime && this.endTime == activitySession.endTime && g0c.b(this.name, activitySession.name) && g0c.b(this.identifier, activitySession.identifier) && g0c.b(this.description, activitySession.description) && g0c.b(this.application, activitySession.application) && this.activity == activitySession.activity;
    }

    public final int hashCode() {
        // Only startTime, endTime and identifier are hashed. equals compares all three, so equal
        // sessions still get equal hashes.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTime), Long.valueOf(this.endTime), this.identifier});
    }

    public final String toString() {
        // appId is left out of the text form as well.
        nb4 helper = new nb4(this);
        helper.a(this.startTime, "startTime");
        helper.a(this.endTime, "endTime");
        helper.a(this.name, "name");
        helper.a(this.identifier, "identifier");
        helper.a(this.description, "description");
        helper.a(this.activity, "activity");
        helper.a(this.application, "application");
        return helper.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to oec.x after the last field, so every field write
        // has to happen between these two calls.
        int header = oec.w(parcel, 20293);
        // Each fixed-size field gets an oec.y call with its field number and byte size (8 for a
        // long, 4 for the int) before the raw write. Field numbers run 1 to 5, then 7, 8 and 9.
        oec.y(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        oec.y(parcel, 2, 8);
        parcel.writeLong(this.endTime);
        oec.t(parcel, 3, this.name);
        oec.t(parcel, 4, this.identifier);
        oec.t(parcel, 5, this.description);
        oec.y(parcel, 7, 4);
        parcel.writeInt(this.activity);
        oec.s(parcel, 8, this.application, i);
        Long l = this.appId;
        // appId is written as field 9 only when it is non-null, so a null appId produces no entry
        // for that field at all.
        if (l != null) {
            oec.y(parcel, 9, 8);
            parcel.writeLong(l.longValue());
        }
        oec.x(parcel, header);
    }
}
