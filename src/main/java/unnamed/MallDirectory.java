/*
 * Holds an id and name filled by Gson through the serialized field names, with no setters. equals
 * compares both fields with Intrinsics.areEqual, so two nulls count as equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MallDirectory {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MallDirectory) {
            MallDirectory mallDirectory = (MallDirectory) object;
            if (!Intrinsics.areEqual(id, mallDirectory.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, mallDirectory.name)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes id's hash times 31 plus name's hash.
        return this.name.hashCode() + this.id.hashCode() * 31;
    }

    public final String toString() {
        return Strings.concat5("MallDirectory(id=", this.id, ", name=", this.name, ")");
    }

}
