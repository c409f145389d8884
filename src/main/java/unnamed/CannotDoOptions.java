/*
 * Immutable value holding an adjustment number, a list of options, a message and a safety notice,
 * with equals, hashCode and toString computed over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CannotDoOptions {
    public final String adjustmentNo;
    public final ArrayList options;
    public final String message;
    public final String safetyNotice;

    /**
     * The parameters are not in field order: the second string becomes message, the third becomes
     * safetyNotice, and the list becomes options.
     */
    public CannotDoOptions(String str, String str2, String str3, ArrayList arrayList) {
        this.adjustmentNo = str;
        this.options = arrayList;
        this.message = str2;
        this.safetyNotice = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CannotDoOptions)) {
            return false;
        }
        CannotDoOptions cannotDoOptions = (CannotDoOptions) obj;
        // adjustmentNo and options are dereferenced directly, so they must be non-null here and in
        // hashCode; message and safetyNotice may be null, and two nulls count as equal.
        return this.adjustmentNo.equals(cannotDoOptions.adjustmentNo) && this.options.equals(cannotDoOptions.options) && Objects2.areEqual(this.message, cannotDoOptions.message) && Objects2.areEqual(this.safetyNotice, cannotDoOptions.safetyNotice);
    }

    public int hashCode() {
        int e = DataClassHelpers.combineInt(this.options, this.adjustmentNo.hashCode() * 31, 31);
        String str = this.message;
        int hashCode = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.safetyNotice;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CannotDoOptions(adjustmentNo=");
        sb.append(this.adjustmentNo);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", message=");
        return DataClassHelpers.appendAllToString(sb, this.message, ", safetyNotice=", this.safetyNotice, ")");
    }
}
