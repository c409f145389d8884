/*
 * Immutable request body whose five fields are mapped to JSON names by @JsonField: a kind, a
 * target id, a quantity, a selected flag and an optional expected version. equals, hashCode and
 * toString all cover the same five fields.
 */
package unnamed;

public final class MallSelectionWrite {

    @JsonField("expectedVersion")
    private final Integer expectedVersion;

    @JsonField("kind")
    private final String kind;

    @JsonField("quantity")
    private final long quantity;

    @JsonField("selected")
    private final boolean selected;

    @JsonField("targetId")
    private final String targetId;

    public MallSelectionWrite(String str, String str2, long j, boolean z, Integer num) {
        // Both strings must be non-null, since getClass throws NullPointerException on null.
        // expectedVersion may be null.
        str.getClass();
        str2.getClass();
        this.kind = str;
        this.targetId = str2;
        this.quantity = j;
        this.selected = z;
        this.expectedVersion = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallSelectionWrite)) {
            return false;
        }
        MallSelectionWrite mallSelectionWrite = (MallSelectionWrite) obj;
        // The strings and the version compare through Objects2.nullSafeEquals, the long and the
        // boolean by value.
        if (!Objects2.nullSafeEquals(this.kind, mallSelectionWrite.kind) || !Objects2.nullSafeEquals(this.targetId, mallSelectionWrite.targetId) || this.quantity != mallSelectionWrite.quantity || this.selected != mallSelectionWrite.selected || !Objects2.nullSafeEquals(this.expectedVersion, mallSelectionWrite.expectedVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with a multiplier of 31 through the HashCombiner and
        // JsonBuilder helpers, starting from the hash of kind times 31.
        int iH = HashCombiner.hashWithBoolean(JsonBuilder.hashWithLong(HashCombiner.hashWithString(this.kind.hashCode() * 31, 31, this.targetId), 31, this.quantity), 31, this.selected);
        Integer num = this.expectedVersion;
        // A missing expected version adds 0.
        return iH + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.kind;
        String str2 = this.targetId;
        long j = this.quantity;
        boolean z = this.selected;
        Integer num = this.expectedVersion;
        // Output has the form MallSelectionWrite(kind=..., targetId=..., quantity=...,
        // selected=..., expectedVersion=...); an absent version prints as null.
        StringBuilder sbT = JsonBuilder.newBuilder("MallSelectionWrite(kind=", str, ", targetId=", str2, ", quantity=");
        sbT.append(j);
        sbT.append(", selected=");
        sbT.append(z);
        sbT.append(", expectedVersion=");
        sbT.append(num);
        sbT.append(")");
        return sbT.toString();
    }
}
