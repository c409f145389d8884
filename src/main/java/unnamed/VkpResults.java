/*
 * An immutable value holding a status, a text parcel, line box parcels and a cold-call flag, with
 * equals, hashCode and toString built from those fields. ofStatus builds a result from a status
 * alone, with fromColdCall false.
 */
package unnamed;

public final class VkpResults {
    public final b9b status;
    public final agb textParcel;
    public final keb lineBoxParcels;
    public final boolean fromColdCall;

    public VkpResults(b9b status, agb textParcel, keb lineBoxParcels, boolean fromColdCall) {
        this.status = status;
        this.textParcel = textParcel;
        // Only lineBoxParcels is checked. A null goes to NullChecks.fail, and the throw null that
        // follows keeps the field from ever being assigned null.
        if (lineBoxParcels == null) {
            NullChecks.fail("Null lineBoxParcels");
            throw null;
        }
        this.lineBoxParcels = lineBoxParcels;
        this.fromColdCall = fromColdCall;
    }

    /**
     * oeb.i serves both as the line list inside the new agb and as lineBoxParcels.
     */
    public static VkpResults ofStatus(b9b status) {
        ieb emptyList = keb.f;
        oeb emptyLines = oeb.i;
        agb emptyText = new agb("", emptyLines);
        return new VkpResults(status, emptyText, emptyLines, false);
    }

    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VkpResults)) return false;
        VkpResults results = (VkpResults) o;
        if (!this.status.equals(results.status)) return false;
        if (this.textParcel != results.textParcel) return false;
        if (!this.lineBoxParcels.equals(results.lineBoxParcels)) return false;
        if (this.fromColdCall != results.fromColdCall) return false;
        return true;
    }

    public final int hashCode() {
        // Each field's hash is combined by XOR and multiplication by 1000003. The boolean
        // contributes 1231 or 1237, the values Boolean.hashCode uses.
        int h = (this.status.hashCode() ^ 1000003) * 1000003;
        h = (h ^ this.textParcel.hashCode()) * 1000003;
        h = (h ^ this.lineBoxParcels.hashCode()) * 1000003;
        return h ^ (this.fromColdCall ? 1231 : 1237);
    }

    public final String toString() {
        String statusText = this.status.toString();
        String textParcelText = this.textParcel.toString();
        String s = this.lineBoxParcels.toString();
        StringBuilder sb = new StringBuilder("VkpResults{status=");
        sb.append(statusText);
        sb.append(", textParcel=");
        sb.append(textParcelText);
        sb.append(", lineBoxParcels=");
        sb.append(s);
        sb.append(", fromColdCall=");
        return TextUtils4.appendAllToString(sb, this.fromColdCall, "}");
    }
}
