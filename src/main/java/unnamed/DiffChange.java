/*
 * Mutable value holder for one change span: its start and end in one text, its start and end in
 * the original, and whether it came from a hardware source. Equality, hashing and text output
 * cover all five fields.
 */
package unnamed;

public final class DiffChange {

    public int preStart;
    public int preEnd;
    public int originalStart;
    public int originalEnd;
    public boolean isFromHardwareSource;

    public DiffChange(
            boolean isFromHardwareSource,
            int preStart,
            int preEnd,
            int originalStart,
            int originalEnd
    ) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.isFromHardwareSource = isFromHardwareSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiffChange)) return false;
        DiffChange that = (DiffChange) other;

        if (this.preStart != that.preStart) return false;
        if (this.preEnd != that.preEnd) return false;
        if (this.originalStart != that.originalStart) return false;
        if (this.originalEnd != that.originalEnd) return false;
        // Two changes are equal only when all four positions and the hardware flag match.
        return this.isFromHardwareSource == that.isFromHardwareSource;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is a plain base-31 sum; since the
        // fields are mutable, changing one after putting the object in a hash set changes its hash
        // and can make it impossible to find.
        int result = Integer.hashCode(preStart);
        result = 31 * result + preEnd;
        result = 31 * result + originalStart;
        result = 31 * result + originalEnd;
        result = 31 * result + Boolean.hashCode(isFromHardwareSource);
        return result;
    }

    @Override
    public String toString() {
        // The text starts with "Change(" rather than the class name.
        return "Change(preStart=" + preStart +
                ", preEnd=" + preEnd +
                ", originalStart=" + originalStart +
                ", originalEnd=" + originalEnd +
                ", isFromHardwareSource=" + isFromHardwareSource + ')';
    }
}
