/*
 * Immutable triple of visibility flags with value equality, a formatted toString, and a copy
 * helper that can force flags to true.
 */
package unnamed;

public final class StewardEntry {
    public final boolean featureOff;

    public final boolean ownerHidden;

    public final boolean stewardingHidden;

    // A set bit in mask keeps the entry's value; a cleared bit sets that flag to true.
    public static StewardEntry copy(StewardEntry entry, int mask) {
        boolean newFeatureOff;
        boolean newOwnerHidden;
        boolean newStewardingHidden;
        // E.g. mask 0x5 keeps featureOff and stewardingHidden and forces ownerHidden to true; mask
        // 0 yields all three true whatever the entry holds. Bits above 0x4 have no effect.
        if ((mask & 0x1) != 0) {
            newFeatureOff = entry.featureOff;
        } else {
            newFeatureOff = true;
        }
        if ((mask & 0x2) != 0) {
            newOwnerHidden = entry.ownerHidden;
        } else {
            newOwnerHidden = true;
        }
        if ((mask & 0x4) != 0) {
            newStewardingHidden = entry.stewardingHidden;
        } else {
            newStewardingHidden = true;
        }
        return new StewardEntry(newFeatureOff, newOwnerHidden, newStewardingHidden);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StewardEntry(featureOff=");
        builder.append(this.featureOff);
        builder.append(", ownerHidden=");
        builder.append(this.ownerHidden);
        builder.append(", stewardingHidden=");
        return Strings.appendAndFinish(builder, this.stewardingHidden, ")");
    }

    @Override
    public final int hashCode() {
        // The hash folds all three flags in declaration order with multiplier 31, covering exactly
        // the fields that equals compares.
        int hash = HashCombiner.mixBoolean(Boolean.hashCode(this.featureOff) * 31, 31, this.ownerHidden);
        return Boolean.hashCode(this.stewardingHidden) + hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof StewardEntry == false) return false;
        StewardEntry other = ((StewardEntry)o);
        // Flags are compared one by one; the first mismatch returns false.
        if (this.featureOff != other.featureOff) return false;
        if (this.ownerHidden != other.ownerHidden) return false;
        if (this.stewardingHidden != other.stewardingHidden) return false;
        return true;
    }

    public StewardEntry(boolean featureOff, boolean ownerHidden, boolean stewardingHidden) {
        this.featureOff = featureOff;
        this.ownerHidden = ownerHidden;
        this.stewardingHidden = stewardingHidden;
    }
}
